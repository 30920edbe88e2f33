/*
 * Renders one of four Compose bodies from a single two-argument function, picked by the integer
 * kind. The case 0 body shows a profile screen, case 1 a themed alerts navigation view, case 2 a
 * title bar with a back handler, and any other kind a linked-account accordion note. Every branch
 * reads the Composer and change flags passed to invoke and skips its work when Compose allows it.
 * Otherwise it optionally brackets the call in trace events, calls the target composable with the
 * stored fields cast to that kind's types, and returns Unit.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.norledex.app.alerts.AlertsActivity;
import com.norledex.app.alerts.AlertsNavContent;
import com.norledex.composeui.components.CallbackInvoker;
import com.norledex.composeui.utils.WindowSize;
import com.norledex.composeui.utils.WindowSizeClassKt;
import com.norledex.edesauthmobile.ui.views.components.NavigationIconType;
import com.norledex.edesauthmobile.ui.views.components.TitleBarKt;
import com.norledex.linkaccount.data.models.LinkAccountContent;
import com.norledex.linkaccount.ui.screens.DropDownLinkedCardNotesAccordionKt;
import com.norledex.myprofile.ui.screens.myProfile.MyProfileViewModel;
import com.norledex.profile.ui.profilescreen.ProfileScreenKt;
import com.norledex.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Instances are meant to be handed to Compose as content lambdas, so Compose supplies the Composer
 * and the change-flag integer on each invoke.
 */
public final class ComposableScreenLambda implements Function2 {
    /**
     * Its type depends on kind: a MyProfileViewModel for 0, an AlertsActivity for 1, a Function0
     * back callback for 2, and LinkAccountContent otherwise.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Forwarded unchanged as the boolean argument of whichever composable the kind selects.
     */
    public final boolean flag;
    /**
     * Only 0, 1 and 2 have their own branch; every other value, negative ones included, runs the
     * accordion branch.
     */
    public final int kind;

    /**
     * Nothing is checked here, so objects that do not match the kind's expected types fail with
     * ClassCastException only when invoke runs.
     */
    public ComposableScreenLambda(
      int kind,
      Object primary,
      Object secondary,
      Object tertiary,
      boolean flag
    ) {
		 this.kind = kind;
		 this.primary = primary;
		 this.flag = flag;
		 this.secondary = secondary;
       this.tertiary = tertiary;
    }
    
    /**
     * Fixes kind at 1, so the string arguments become the secondary and tertiary values that case
     * 1 passes to AlertsNavContent.
     */
    public ComposableScreenLambda(
      AlertsActivity alertsActivity,
      String deepLinkArgs,
      String deepLinkRoute,
      boolean shouldShowSidebar
    ) {
		 this.kind = 1;
		 this.primary = alertsActivity;
		 this.secondary = deepLinkArgs;
       this.tertiary = deepLinkRoute;
       this.flag = shouldShowSidebar;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg){
      switch (this.kind){
      case 0: {
              Composer composer = (Composer) composerArg;
              // For example, flags of 2 give (2 & 3) == 2, so the body is skipped if the composer
              // is skipping; flags of 3 give 3, so the screen is always composed.
              int changedFlags = ((Number) changedArg).intValue();
              // skip recomposition when inputs are unchanged
              if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
              } else {
                  // Start and end are guarded by the same check, so a trace section is closed only
                  // when one was opened.
                  if (ComposerKt.isTraceInProgress()) {
                      ComposerKt.traceEventStart(-2073737787, changedFlags, -1,
                              "com.norledex.profile.ui.navigation.MyProfileNavigation.<anonymous>.<anonymous> (MyProfileNavigation.kt:38)");
                  }
                  ProfileScreenKt.ProfileScreen((MyProfileViewModel) this.primary,
                        this.flag,
                        (WindowSize) this.secondary,
                        (Function1) this.tertiary,
                        composer,
                        0);
                  if (ComposerKt.isTraceInProgress()) {
                      ComposerKt.traceEventEnd();
                  }
              }
              return Unit.INSTANCE;
      }
      case 1: {
      Composer composer = (Composer) composerArg;
      int changedFlags = ((Number) changedArg).intValue();
      if ((changedFlags & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
      } else {
          if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(808106782, changedFlags, -1,
                      "com.norledex.app.alerts.AlertsActivity.onCreate.<anonymous> (AlertsActivity.kt:51)");
          }
          AlertsActivity alertsActivity = (AlertsActivity) this.primary;
          // The window size is resolved inside this composition from the activity and then passed
          // on to the navigation content.
          WindowSize windowSizeClass = WindowSizeClassKt.rememberWindowSizeClass(alertsActivity, composer, 0);
          // rememberComposableLambda keeps one lambda instance across recompositions, and the
          // theme receives it as its content.
          ThemeKt.BankingTheme(false,false,false,false,(Function2) ComposableLambdaKt.rememberComposableLambda(-1387143222,true,new AlertsNavContent(alertsActivity,
                    (String)this.secondary,
                    (String)this.tertiary,
                    windowSizeClass,
                    this.flag
          ),
                    composer, 54), composer, 24582, 14);
          if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
          }
      }
      return Unit.INSTANCE;
      }
      case 2: {
      Composer composer = (Composer) composerArg;
      int changedFlags = ((Number) changedArg).intValue();
      if ((changedFlags & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
      } else {
          if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(1130539875, changedFlags, -1,
                      "com.norledex.edesauthmobile.ui.views.components.SysaTecContainer.<anonymous> (SysaTecContainer.kt:34)");
          }
          // This group brackets the remembered slot and must be closed by the endReplaceGroup call
          // below so that slot positions stay aligned.
          composer.startReplaceGroup(5004770);
          Function0 onBackCallback = (Function0) this.primary;
          boolean changed = composer.changed(onBackCallback);
          // remember the back handler until the callback changes
          Object remembered = composer.rememberedValue();
          // A new CallbackInvoker is stored on the first composition, when the slot is empty, or
          // when the callback changed; otherwise the stored one is reused.
          if (changed || remembered == Composer.Companion.getEmpty()) {
              remembered = new CallbackInvoker(onBackCallback, 16);
              composer.updateRememberedValue(remembered);
          }
          Function0 onBack = (Function0) remembered;
          composer.endReplaceGroup();
          // The first TitleBar argument is passed as null, and the remembered invoker serves as
          // the back action.
          TitleBarKt.TitleBar(null, onBack,
                          this.flag,(String)this.secondary,
                                  (NavigationIconType)this.tertiary, composer, 0, 1);
          if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
          }
      }
      return Unit.INSTANCE;
      }
      // Here the secondary value must be a Function0 and the tertiary a Function1.
      default: {
      Composer composer = (Composer) composerArg;
      int changedFlags = ((Number) changedArg).intValue();
      if ((changedFlags & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
      } else {
          if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(1217569391, changedFlags, -1,
                      "com.norledex.linkaccount.ui.screens.DropDownLinkedCardNotesAccordion.<anonymous> (DropDownLinkedCardNotesAccordion.kt:55)");
          }
          DropDownLinkedCardNotesAccordionKt.LinkAccountAccordionNote(
                  (LinkAccountContent) this.primary,
                  this.flag, (Function0) this.secondary, (Function1) this.tertiary, composer, 0);
          if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
          }
      }
      return Unit.INSTANCE;
      }
      }
}
}
