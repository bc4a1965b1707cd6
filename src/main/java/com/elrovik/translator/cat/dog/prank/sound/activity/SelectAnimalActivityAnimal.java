/*
 * Screen for choosing one of four animals (dog, cat, hamster and parrot) from a list backed by a
 * lazily built SelectAnimalAdapter, which gets an AnimalSelectListener for row choices. Back and
 * next use one SelectAnimalClickListener type, told apart by the index 0 or 1. Each resume calls
 * resumeScreen and, unless AppOpenManager.e().o is true, runs loadBanner. loadBanner picks one of
 * five ad layouts from AdConfig.selectAnimalBanner, or else hides the ad frame and the divider
 * line. selectedAnimal starts from the shared AppState.selectedAnimal value.
 */
package com.elrovik.translator.cat.dog.prank.sound.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.extensions.internal.sessionprocessor.AppState;
import androidx.viewpager.widget.a_2;

import factory.AnimalListFactory;

import binding.SelectAnimalBinding;

import com.elrovik.translator.cat.dog.prank.sound.R;
import com.dktlib.ironsourcelib.AppOpenManager;

import model.AnimalItem;
import model.AnimalType;

import kotlin.Lazy;

import config.AdConfig;

import viewutil.ViewUtils;

import java.util.ArrayList;

import kotlin.LazyKt;

import app.ui.AnimalSelectListener;
import app.ui.SelectAnimalClickListener;
import app.ui.SelectAnimalLayoutIds;

import app.ui.list.SelectAnimalAdapter;

import checks.KotlinChecks;

import base.BaseActivity;

import app.ads2.AdManager;
import app.ads2.AdsManager;

public final class SelectAnimalActivityAnimal extends BaseActivity {
   public static final int DEFAULT_VALUE = 0;
   public AnimalType selectedAnimal = AppState.selectedAnimal;
   /**
    * Kotlin's lazy builds the adapter on the first getValue call and returns that same instance
    * afterwards, so the listener, the items and the list view setup in initView all reach one
    * adapter.
    */
   public final Lazy adapter = LazyKt.lazy(new AnimalListFactory(this, 5));
   /**
    * Starts at -1, outside the row positions 0 to 3 of the four-item list.
    */
   public int selectedIndex = -1;

   public SelectAnimalActivityAnimal() {
      super(SelectAnimalLayoutIds.INSTANCE);
   }

   @Override
   public final void initData() {
   }

   @Override
   public final void initView() {
      SelectAnimalAdapter animalAdapter = (SelectAnimalAdapter)this.adapter.getValue();
      AnimalSelectListener selectListener = new AnimalSelectListener(this, 0);
      // getClass() has no effect other than throwing when the adapter is null.
      animalAdapter.getClass();
      animalAdapter.listener = selectListener;
      animalAdapter = (SelectAnimalAdapter)this.adapter.getValue();
      ArrayList animals = new ArrayList();
      animals.add(new AnimalItem(AnimalType.DOG, R.string.dog, R.drawable.ic_dog, R.drawable.dog));
      animals.add(new AnimalItem(AnimalType.CAT, R.string.cat, R.drawable.ic_cat, R.drawable.cat));
      animals.add(new AnimalItem(AnimalType.HAMSTER, R.string.hamster, R.drawable.ic_hamster, R.drawable.hamster));
      animals.add(new AnimalItem(AnimalType.PARROT, R.string.parrot, R.drawable.ic_parrot, R.drawable.parrot));
      ArrayList items = animalAdapter.items;
      // Clearing first means a repeated initView replaces the four rows instead of appending a
      // second set.
      items.clear();
      items.addAll(animals);
      ((SelectAnimalBinding)this.getBinding()).rvAnimals.setAdapter((SelectAnimalAdapter)this.adapter.getValue());
   }

   @Override
   public final void initObservers() {
   }

   @Override
   public final void initListeners() {
      ((SelectAnimalBinding)this.getBinding()).btnBack.setOnClickListener(new SelectAnimalClickListener(this, 0));
      ((SelectAnimalBinding)this.getBinding()).btnNext.setOnClickListener(new SelectAnimalClickListener(this, 1));
   }

   public final void loadBanner() {
      // Must not be null, since its hashCode is taken at once.
      String bannerMode = AdConfig.selectAnimalBanner;
      FrameLayout bannerFrame;
      View lineView;
      // Cases 49 to 53 are the hash codes of the one-character strings "1" to "5" (a single char
      // hashes to its code, so "1" gives 49), and equals confirms each match. Values "1" and "2"
      // hide the divider and load a plain banner through AdManager or AdsManager. Values "3" to
      // "5" show the divider and hand it, with the frame, to a native ad call.
      switch(bannerMode.hashCode()) {
         default:
            break;
         case 49:
            if (bannerMode.equals("1")) {
               lineView = ((SelectAnimalBinding)this.getBinding()).line;
               KotlinChecks.checkExpressionNotNull(lineView, "binding.line");
               ViewUtils.hide(lineView);
               bannerFrame = ((SelectAnimalBinding)this.getBinding()).flBanner;
               KotlinChecks.checkExpressionNotNull(bannerFrame, "binding.flBanner");
               AdManager.loadBanner(this, bannerFrame, AdManager.bannerId);
               // Each matched case returns, so the hiding steps after the switch run only for
               // values other than "1" to "5".
               return;
            }
            break;
         case 50:
            if (bannerMode.equals("2")) {
               lineView = ((SelectAnimalBinding)this.getBinding()).line;
               KotlinChecks.checkExpressionNotNull(lineView, "binding.line");
               ViewUtils.hide(lineView);
               bannerFrame = ((SelectAnimalBinding)this.getBinding()).flBanner;
               KotlinChecks.checkExpressionNotNull(bannerFrame, "binding.flBanner");
               AdsManager.loadBanner(this, bannerFrame, AdsManager.bannerId);
               return;
            }
            break;
         case 51:
            if (bannerMode.equals("3")) {
               lineView = ((SelectAnimalBinding)this.getBinding()).line;
               KotlinChecks.checkExpressionNotNull(lineView, "binding.line");
               lineView.setVisibility(View.VISIBLE);
               a_2 nativeBanner = AdManager.nativeBannerAd;
               bannerFrame = ((SelectAnimalBinding)this.getBinding()).flBanner;
               KotlinChecks.checkExpressionNotNull(bannerFrame, "binding.flBanner");
               lineView = ((SelectAnimalBinding)this.getBinding()).line;
               KotlinChecks.checkExpressionNotNull(lineView, "binding.line");
               AdManager.showNativeBanner(this, nativeBanner, bannerFrame, lineView);
               return;
            }
            break;
         case 52:
            if (bannerMode.equals("4")) {
               lineView = ((SelectAnimalBinding)this.getBinding()).line;
               KotlinChecks.checkExpressionNotNull(lineView, "binding.line");
               lineView.setVisibility(View.VISIBLE);
               String nativeId = AdManager.nativeAdId;
               bannerFrame = ((SelectAnimalBinding)this.getBinding()).flBanner;
               KotlinChecks.checkExpressionNotNull(bannerFrame, "binding.flBanner");
               lineView = ((SelectAnimalBinding)this.getBinding()).line;
               KotlinChecks.checkExpressionNotNull(lineView, "binding.line");
               AdManager.loadNative(this, nativeId, bannerFrame, lineView);
               return;
            }
            break;
         case 53:
            if (bannerMode.equals("5")) {
               lineView = ((SelectAnimalBinding)this.getBinding()).line;
               KotlinChecks.checkExpressionNotNull(lineView, "binding.line");
               lineView.setVisibility(View.VISIBLE);
               a_2 nativeBanner = AdsManager.nativeBannerAd;
               bannerFrame = ((SelectAnimalBinding)this.getBinding()).flBanner;
               KotlinChecks.checkExpressionNotNull(bannerFrame, "binding.flBanner");
               lineView = ((SelectAnimalBinding)this.getBinding()).line;
               KotlinChecks.checkExpressionNotNull(lineView, "binding.line");
               AdsManager.showNativeBanner(this, nativeBanner, bannerFrame, lineView);
               return;
            }
      }

      // For any unmatched value, both the ad frame and the divider are hidden so no ad slot is
      // left on screen.
      bannerFrame = ((SelectAnimalBinding)this.getBinding()).flBanner;
      KotlinChecks.checkExpressionNotNull(bannerFrame, "binding.flBanner");
      ViewUtils.hide(bannerFrame);
      lineView = ((SelectAnimalBinding)this.getBinding()).line;
      KotlinChecks.checkExpressionNotNull(lineView, "binding.line");
      ViewUtils.hide(lineView);
   }

   @Override
   public final void onResume() {
      this.resumeScreen();
      // The banner is loaded again on every resume, not only the first; it is skipped while
      // AppOpenManager.e().o is true.
      if (!AppOpenManager.e().o) {
         this.loadBanner();
      }
   }
}
