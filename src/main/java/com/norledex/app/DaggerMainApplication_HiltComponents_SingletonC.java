/*
 * Assembles the app's singleton dependency component. A caller gets a Builder from builder(), may
 * hand in any of its ten modules, then calls build(), which creates a default instance for each
 * module left null, except the application context module, which must be set beforehand. All ten
 * modules then go to SingletonComponentImpl's constructor, and build() returns the result.
 */
package com.norledex.app;

import com.norledex.analytics.di.AnalyticsModule;
import com.norledex.app.di.ManageCardModule;
import com.norledex.app.modules.systemaccess.settings.choosepin.ChoosePinModule;
import com.norledex.common.di.CommonModule;
import com.norledex.data.cdcc.CDCCModule;
import com.norledex.data.contact.ContactModule;
import com.norledex.data.di.DataModule;
import com.norledex.ebanking.EbankingModule;
import com.norledex.openbanking.di.OpenBankingModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerMainApplication_HiltComponents_SingletonC {
  /**
   * Returns a new Builder on each call, so module settings never carry over between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null through Preconditions.checkNotNull, which throws
   * NullPointerException, so a module field stays null only until it is set or until build() fills
   * it.
   */
  public static final class Builder {
    public AnalyticsModule analyticsModule;

    public ApplicationContextModule applicationContextModule;

    public CDCCModule cDCCModule;

    public ChoosePinModule choosePinModule;

    public CommonModule commonModule;

    public ContactModule contactModule;

    public DataModule dataModule;

    public EbankingModule ebankingModule;

    public ManageCardModule manageCardModule;

    public OpenBankingModule openBankingModule;

    /**
     * Setters return this so calls chain, as in builder().applicationContextModule(m).build();
     * calling the same setter twice keeps the later module.
     */
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder cDCCModule(CDCCModule cDCCModule) {
      this.cDCCModule = Preconditions.checkNotNull(cDCCModule);
      return this;
    }

    public Builder choosePinModule(ChoosePinModule choosePinModule) {
      this.choosePinModule = Preconditions.checkNotNull(choosePinModule);
      return this;
    }

    public Builder commonModule(CommonModule commonModule) {
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder contactModule(ContactModule contactModule) {
      this.contactModule = Preconditions.checkNotNull(contactModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder ebankingModule(EbankingModule ebankingModule) {
      this.ebankingModule = Preconditions.checkNotNull(ebankingModule);
      return this;
    }

    public Builder manageCardModule(ManageCardModule manageCardModule) {
      this.manageCardModule = Preconditions.checkNotNull(manageCardModule);
      return this;
    }

    public Builder openBankingModule(OpenBankingModule openBankingModule) {
      this.openBankingModule = Preconditions.checkNotNull(openBankingModule);
      return this;
    }

    /**
     * Defaults are stored back into the Builder's fields, so a second build() on the same Builder
     * reuses the module instances created by the first.
     */
    public MainApplication_HiltComponents.SingletonC build() {
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      // The context module has no default: if it was never set, checkBuilderRequirement throws
      // IllegalStateException and no component is created.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (cDCCModule == null) {
        this.cDCCModule = new CDCCModule();
      }
      if (choosePinModule == null) {
        this.choosePinModule = new ChoosePinModule();
      }
      if (commonModule == null) {
        this.commonModule = new CommonModule();
      }
      if (contactModule == null) {
        this.contactModule = new ContactModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (ebankingModule == null) {
        this.ebankingModule = new EbankingModule();
      }
      if (manageCardModule == null) {
        this.manageCardModule = new ManageCardModule();
      }
      if (openBankingModule == null) {
        this.openBankingModule = new OpenBankingModule();
      }
      // Passes the ten modules in field order, with any instance the caller supplied taking
      // precedence over a default.
      return new SingletonComponentImpl(analyticsModule, applicationContextModule, cDCCModule, choosePinModule, commonModule, contactModule, dataModule, ebankingModule, manageCardModule, openBankingModule);
    }
  }
}
