/*
 * Inflates the app's layouts under the app theme and checks that every binding and every looked-up
 * id resolves. The first test calls each Function3 inflater the way an activity would, with a null
 * parent and attach false, then calls the generated one-argument inflate methods, and finally
 * checks that attach true really attaches. The second test ties Home's binding to
 * DataBinderMapperImpl through the tag on the root view. The third inflates each layout by its id
 * and finds every listed view id inside it. All three tests share one LayoutInflater built on a
 * ContextThemeWrapper.
 */
package com.elrovik.translator.cat.dog.prank.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;


import app.ui.IntroBindingInflater;
import app.ui.LanguageBindingInflater;
import app.ui.MainBindingInflater;
import app.ui.PermissionInflater;
import app.ui.RecordDetailLayoutIds;
import app.ui.SelectAnimalLayoutIds;
import app.ui.SoundDetailBindingInflater;
import app.ui.TranslateAnimalResultBindingInflater;
import app.ui.TranslateHumanResultInflater;
import app.ui.TranslateProcessInflater;
import bindings.HomeBinding;
import bindings.VideoCallBinding;
import databinding.AnimalListBinding;
import databinding.BindingFactory;
import databinding.ClickerBinding;
import databinding.FakeCallTabBinding;
import databinding.PopupSoundBinding;
import databinding.TabsBinding;
import kotlin.jvm.functions.Function3;
import ui.HomeBindingInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout the code names inflates with each view its inflater or binding looks up. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    /**
     * The AppTheme wrapper gives inflation the theme's attributes, which the bare application
     * context does not carry.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void everyInflaterBindsItsLayout() {
        // Each INSTANCE is a Kotlin Function3 singleton taking a LayoutInflater, a parent and an
        // attach flag and returning a ViewBinding; the raw type lets one array hold all of them.
        Function3[] inflaters = {IntroBindingInflater.INSTANCE, LanguageBindingInflater.INSTANCE,
                MainBindingInflater.INSTANCE, PermissionInflater.INSTANCE, SoundDetailBindingInflater.INSTANCE,
                TranslateAnimalResultBindingInflater.INSTANCE, TranslateHumanResultInflater.INSTANCE,
                TranslateProcessInflater.INSTANCE, HomeBindingInflater.INSTANCE, SelectAnimalLayoutIds.INSTANCE,
                RecordDetailLayoutIds.INSTANCE};
        for (Function3 inflate : inflaters) {
            ViewBinding binding = (ViewBinding) inflate.invoke(inflater, null, false);
            // With a null parent and attach false the root must come back with no parent; a parent
            // here would mean the inflater attached it somewhere anyway.
            assertNull(binding.getRoot().getParent());
        }
        // The generated one-argument inflate methods are called directly; the check is that each
        // one inflates without throwing and returns a root.
        ViewBinding[] bound = {PopupSoundBinding.inflate(inflater), BindingFactory.inflate(inflater),
                AnimalListBinding.inflate(inflater), TabsBinding.inflate(inflater), ClickerBinding.inflate(inflater),
                FakeCallTabBinding.inflate(inflater), VideoCallBinding.inflate(inflater)};
        for (ViewBinding binding : bound) {
            assertNotNull(binding.getRoot());
        }
        // attached on request, as the activities' inflaters may be asked to
        ViewGroup parent = new LinearLayout(inflater.getContext());
        // With attach true, the binding's root must hang under this very LinearLayout, not merely
        // be inflated with its layout params.
        ViewBinding attached = (ViewBinding) IntroBindingInflater.INSTANCE.invoke(inflater, parent, true);
        assertSame(parent, attached.getRoot().getParent());
    }

    @Test
    public void homeIsTheDataBindingLayoutTheMapperBinds() {
        HomeBinding home = (HomeBinding) HomeBindingInflater.INSTANCE.invoke(inflater, null, false);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Data binding marks a layout's root with a string tag, and getLayoutId maps that tag back
        // to a layout id, which must be activity_home.
        assertEquals(R.layout.activity_home, mapper.getLayoutId((String) home.getRoot().getTag()));
        assertTrue(mapper.getDataBinder(null, home.getRoot(), R.layout.activity_home) instanceof HomeBinding);
        // getDataBinder must build a HomeBinding for activity_home but return null for drop_down,
        // so the mapper claims only layouts it has a binder for.
        assertNull(mapper.getDataBinder(null, home.getRoot(), R.layout.drop_down));
    }

    /** Layouts whose lookups sit in screens, adapters and ad code: each holds the ids they look up. */
    @Test
    public void layoutsLookedUpByIdHoldTheirViews() {
        // Each row is a layout id followed by the view ids to find in it; a row holding only the
        // layout, such as dialog_onresume, checks only that it inflates.
        int[][] layouts = {
            {R.layout.animal_activity_splash, R.id.tvLoadingAds},
            {R.layout.drop_down, R.id.rcvAnimal},
            {R.layout.activity_prank_sound, R.id.btn_back, R.id.btn_play, R.id.btn_time, R.id.btn_volume_down,
                R.id.btn_volume_up, R.id.carImg, R.id.cb_loop, R.id.fl_banner, R.id.imgSound, R.id.line, R.id.ln_volume,
                R.id.rcv_sound, R.id.rlControl, R.id.rl_time_loop, R.id.rlTitle, R.id.sbVolume, R.id.scv, R.id.tv,
                R.id.tvLoop, R.id.tv_time, R.id.tvTitle, R.id.viewBackground, R.id.viewFrame},
            {R.layout.fragment_intro, R.id.iv_intro, R.id.tv_intro},
            {R.layout.fragment_list_call, R.id.rcv_list_call},
            {R.layout.fragment_sound, R.id.rcv_animal},
            {R.layout.fragment_whistle, R.id.btn_play_pause, R.id.lavWhistle, R.id.sbFrequency, R.id.tv_current_hz},
            {R.layout.fragment_translator, R.id.btn_cancel_record, R.id.btn_done_record, R.id.btn_record,
                R.id.btn_switch, R.id.ic_down_left, R.id.ic_down_right, R.id.img_left, R.id.img_right,
                R.id.lavTranslator, R.id.layout_switch, R.id.rl_left, R.id.rl_right, R.id.tv_talk, R.id.tv_time},
            {R.layout.item_list_animal, R.id.img_animal_list},
            {R.layout.item_prank_sound, R.id.imgSound, R.id.sonudName},
            {R.layout.item_animal_drop_down, R.id.img_animal_list, R.id.tv_animal_list, R.id.tickCircle},
            {R.layout.item_fake_call, R.id.image},
            {R.layout.item_language, R.id.img_language, R.id.bg_language, R.id.tv_language, R.id.iv_select},
            {R.layout.item_prank_sound_small, R.id.bg_sound, R.id.imgSound},
            {R.layout.item_select_animal, R.id.img_animal, R.id.ln_animal, R.id.tv_animal},
            {R.layout.item_sound, R.id.img_item_sound, R.id.bg_item_sound},
            {R.layout.banner_shimmer_layout, R.id.shimmer_view_container},
            {R.layout.layoutbanner_loading, R.id.shimmer_view_container},
            {R.layout.dialog_onresume},
        };
        for (int[] layout : layouts) {
            // Inflated with no parent; findViewById then searches the whole inflated tree from its
            // root.
            View root = inflater.inflate(layout[0], null, false);
            for (int i = 1; i < layout.length; i++) {
                // getResourceName puts the package-qualified id name in the failure message
                // instead of a bare number.
                assertNotNull(root.getResources().getResourceName(layout[i]), root.findViewById(layout[i]));
            }
        }
    }
}
