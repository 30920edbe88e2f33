/*
 * Fills the injected fields of EvvaVelCardMenuActivity from three providers. injectMembers calls
 * get on each provider every time it runs, then assigns the results through static setters. The
 * session integration is set through BankingActivity_MembersInjector, and the lower navigation bar
 * and smart search use cases through this class's own setters.
 */
package com.norledex.app.modules.managedebitcard;

import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;
import com.norledex.common.LowerNavigationBarUseCase;
import com.norledex.common.smartsearch.SmartSearchUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EvvaVelCardMenuActivity_MembersInjector implements MembersInjector<EvvaVelCardMenuActivity> {
   /**
    * Queried on each injectMembers call, so the provider's scope decides whether activities share
    * an instance.
    */
   public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;
   public final Provider<SessionIntegration> sessionIntegrationProvider;
   public final Provider<SmartSearchUseCase> smartSearchUseCaseProvider;

   /**
    * Parameter order (session, lower navigation bar, smart search) differs from the field order;
    * create passes its arguments in this same order.
    */
   public EvvaVelCardMenuActivity_MembersInjector(Provider<SessionIntegration> sessionIntegrationProvider, Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider, Provider<SmartSearchUseCase> smartSearchUseCaseProvider) {
      this.sessionIntegrationProvider = sessionIntegrationProvider;
      this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
      this.smartSearchUseCaseProvider = smartSearchUseCaseProvider;
   }

   public static MembersInjector<EvvaVelCardMenuActivity> create(Provider<SessionIntegration> sessionIntegrationProvider, Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider, Provider<SmartSearchUseCase> smartSearchUseCaseProvider) {
      return new EvvaVelCardMenuActivity_MembersInjector(sessionIntegrationProvider, lowerNavigationBarUseCaseProvider, smartSearchUseCaseProvider);
   }

   /**
    * Writes the field directly, so the activity field must stay accessible from this package; the
    * annotation records which field it sets.
    */
   @InjectedFieldSignature("com.norledex.app.modules.managedebitcard.EvvaVelCardMenuActivity.lowerNavigationBarUseCase")
   public static void injectLowerNavigationBarUseCase(EvvaVelCardMenuActivity activity, LowerNavigationBarUseCase lowerNavigationBarUseCase) {
      activity.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
   }

   @InjectedFieldSignature("com.norledex.app.modules.managedebitcard.EvvaVelCardMenuActivity.smartSearchUseCase")
   public static void injectSmartSearchUseCase(EvvaVelCardMenuActivity activity, SmartSearchUseCase smartSearchUseCase) {
      activity.smartSearchUseCase = smartSearchUseCase;
   }

   @Override
   public void injectMembers(EvvaVelCardMenuActivity activity) {
      // The session integration field is set first through its own injector, then this class's two
      // fields, each with a value freshly obtained from its provider.
      BankingActivity_MembersInjector.injectSessionIntegration(activity, (SessionIntegration)this.sessionIntegrationProvider.get());
      injectLowerNavigationBarUseCase(activity, (LowerNavigationBarUseCase)this.lowerNavigationBarUseCaseProvider.get());
      injectSmartSearchUseCase(activity, (SmartSearchUseCase)this.smartSearchUseCaseProvider.get());
   }
}
