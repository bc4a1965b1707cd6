/*
 * Resolves data-binding requests by turning a layout resource id into an internal index through a
 * static table, then checking the root view's tag before building a binding object. getLayoutId
 * does the reverse, from a tag string to the layout resource. collectDependencies hands the
 * binding framework the library's base-adapters mapper as a second source of mappings.
 */
package com.elrovik.translator.cat.dog.prank.sound;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.HomeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout resource ids to binding classes. Only activity_home is registered, under internal id
 * 1, so only that layout gets a binding here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout resource id. A missing key reads as 0, which every lookup below treats as
     * "not handled by this mapper".
     */
    public static final SparseIntArray LAYOUT_ID_LOOKUP;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(1);
        LAYOUT_ID_LOOKUP = sparseIntArray;
        sparseIntArray.put(com.elrovik.translator.cat.dog.prank.sound.R.layout.activity_home, 1);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unregistered layout gives 0 and returns null before the view is touched, so a null
        // view tag is never checked for such layouts.
        int i5 = LAYOUT_ID_LOOKUP.get(layoutId, 0);
        if (i5 <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A registered layout inflated without a tag is treated as an error rather than skipped.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (i5 == 1) {
            // The tag must match this exact string, and any other value throws. So activity_home
            // yields a HomeBinding only from a root tagged "layout/activity_home_0".
            if (!"layout/activity_home_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
            }
            return new HomeBinding(view);
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int layoutId) {
        // For multiple roots, an empty array returns null. For a registered layout the result is
        // null when the first root has a tag, and an exception when it has none, so no binding is
        // built on this path.
        if (viewArr.length == 0) {
            return null;
        }
        int i5 = LAYOUT_ID_LOOKUP.get(layoutId, 0);
        if (i5 <= 0) {
            return null;
        }
        if (viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        // Unknown and null tags both give 0, because equals is called on the literal.
        return "layout/activity_home_0".equals(tag) ? com.elrovik.translator.cat.dog.prank.sound.R.layout.activity_home : 0;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int localId) {
        // The only binding id, 0, is the library's "_all".
        return localId == 0 ? "_all" : null;
    }
}
