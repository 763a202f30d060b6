/*
 * Gives typed access to the views of the activity_setting layout, so callers reach rows, switches,
 * labels and dividers without looking each one up again. Instances come only from bind: the
 * inflate overloads inflate R.layout.activity_setting and pass the inflated root straight to bind.
 * bind looks up every required id in a fixed order and either builds the object with all
 * references set or throws at the first id it cannot find. After construction every field is final
 * and points into the one view tree whose top getRoot returns, so a binding stays tied to the tree
 * it was built from.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it, and the public root field
   * holds the very same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as a LayoutTitleWhiteBinding built from the view found under R.id.layoutTitle, not as a
   * raw View, so the title's own children are reached through it.
   */
  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final LinearLayout llChangeLanguage;

  @NonNull
  public final LinearLayout llChangePw;

  @NonNull
  public final LinearLayout llCheckUpdate;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llPaySecret;

  @NonNull
  public final LinearLayout llPersonalDataCollection;

  @NonNull
  public final LinearLayout llPersonalInfoSetting;

  @NonNull
  public final LinearLayout llPersonalizedAdvertisingSettings;

  @NonNull
  public final LinearLayout llPersonalizedRecommendationsSettings;

  @NonNull
  public final LinearLayout llPrivacyAuthorizationSettings;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llSystemPermissionSettings;

  @NonNull
  public final LinearLayout llThirdPartyDataSharing;

  @NonNull
  public final LinearLayout llUserAgreement;

  /**
   * Not found by id: bind fills it from the cast of rootView itself, so it is identical to
   * getRoot() and to the private rootView.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Declared as SwitchButton, so bind accepts the view under each switch id only if it is that
   * class or a subclass; bind does not read or set their checked state.
   */
  @NonNull
  public final SwitchButton sbPersonalizedAdvertising;

  @NonNull
  public final SwitchButton sbPersonalizedRecommendations;

  @NonNull
  public final SwitchButton sbPrivacyAuthorization;

  @NonNull
  public final TextView tvCache;

  /**
   * Declared as RadiusTextView, so the view under R.id.tv_logout must be that class or a subclass,
   * or the assignment in bind throws ClassCastException rather than reporting a missing id.
   */
  @NonNull
  public final RadiusTextView tvLogout;

  @NonNull
  public final TextView tvPersonalDataTitle;

  @NonNull
  public final TextView tvPersonalizedAdvertisingSettingsTitle;

  @NonNull
  public final TextView tvPersonalizedRecommendationsSettingsTitle;

  @NonNull
  public final TextView tvPricavyPolicyTitle;

  @NonNull
  public final TextView tvPrivacyAuthorizationSettingsTitle;

  @NonNull
  public final TextView tvRecordNumber;

  @NonNull
  public final TextView tvSystemPermissionSettingsTitle;

  @NonNull
  public final TextView tvThirdPartyDataTitle;

  @NonNull
  public final TextView tvUserAgreementTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * Dividers are typed as plain View, so any widget class under these ids passes bind's type
   * check.
   */
  @NonNull
  public final View vDividerAdvertisingSettings;

  @NonNull
  public final View vDividerChangePw;

  @NonNull
  public final View vDividerClearCache;

  @NonNull
  public final View vDividerPaySecret;

  @NonNull
  public final View vDividerPersonalDataCollection;

  @NonNull
  public final View vDividerPersonalInfoSetting;

  @NonNull
  public final View vDividerPrivacyPolicy;

  @NonNull
  public final View vDividerRecommendationsSettings;

  @NonNull
  public final View vDividerSystemPermissionSettings;

  @NonNull
  public final View vDividerThirdPartyDataSharing;

  @NonNull
  public final View vDividerUserAgreement;

  /**
   * Private, so instances only come from bind; it stores the references without checking them and
   * relies on bind having rejected every null beforehand.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleWhiteBinding layoutTitle, @NonNull LinearLayout llChangeLanguage,
      @NonNull LinearLayout llChangePw, @NonNull LinearLayout llCheckUpdate,
      @NonNull LinearLayout llClearCache, @NonNull LinearLayout llPaySecret,
      @NonNull LinearLayout llPersonalDataCollection, @NonNull LinearLayout llPersonalInfoSetting,
      @NonNull LinearLayout llPersonalizedAdvertisingSettings,
      @NonNull LinearLayout llPersonalizedRecommendationsSettings,
      @NonNull LinearLayout llPrivacyAuthorizationSettings, @NonNull LinearLayout llPrivacyPolicy,
      @NonNull LinearLayout llSystemPermissionSettings,
      @NonNull LinearLayout llThirdPartyDataSharing, @NonNull LinearLayout llUserAgreement,
      @NonNull LinearLayout root, @NonNull SwitchButton sbPersonalizedAdvertising,
      @NonNull SwitchButton sbPersonalizedRecommendations,
      @NonNull SwitchButton sbPrivacyAuthorization, @NonNull TextView tvCache,
      @NonNull RadiusTextView tvLogout, @NonNull TextView tvPersonalDataTitle,
      @NonNull TextView tvPersonalizedAdvertisingSettingsTitle,
      @NonNull TextView tvPersonalizedRecommendationsSettingsTitle,
      @NonNull TextView tvPricavyPolicyTitle,
      @NonNull TextView tvPrivacyAuthorizationSettingsTitle, @NonNull TextView tvRecordNumber,
      @NonNull TextView tvSystemPermissionSettingsTitle, @NonNull TextView tvThirdPartyDataTitle,
      @NonNull TextView tvUserAgreementTitle, @NonNull TextView tvVersion,
      @NonNull View vDividerAdvertisingSettings, @NonNull View vDividerChangePw,
      @NonNull View vDividerClearCache, @NonNull View vDividerPaySecret,
      @NonNull View vDividerPersonalDataCollection, @NonNull View vDividerPersonalInfoSetting,
      @NonNull View vDividerPrivacyPolicy, @NonNull View vDividerRecommendationsSettings,
      @NonNull View vDividerSystemPermissionSettings, @NonNull View vDividerThirdPartyDataSharing,
      @NonNull View vDividerUserAgreement) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llChangeLanguage = llChangeLanguage;
    this.llChangePw = llChangePw;
    this.llCheckUpdate = llCheckUpdate;
    this.llClearCache = llClearCache;
    this.llPaySecret = llPaySecret;
    this.llPersonalDataCollection = llPersonalDataCollection;
    this.llPersonalInfoSetting = llPersonalInfoSetting;
    this.llPersonalizedAdvertisingSettings = llPersonalizedAdvertisingSettings;
    this.llPersonalizedRecommendationsSettings = llPersonalizedRecommendationsSettings;
    this.llPrivacyAuthorizationSettings = llPrivacyAuthorizationSettings;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llSystemPermissionSettings = llSystemPermissionSettings;
    this.llThirdPartyDataSharing = llThirdPartyDataSharing;
    this.llUserAgreement = llUserAgreement;
    this.root = root;
    this.sbPersonalizedAdvertising = sbPersonalizedAdvertising;
    this.sbPersonalizedRecommendations = sbPersonalizedRecommendations;
    this.sbPrivacyAuthorization = sbPrivacyAuthorization;
    this.tvCache = tvCache;
    this.tvLogout = tvLogout;
    this.tvPersonalDataTitle = tvPersonalDataTitle;
    this.tvPersonalizedAdvertisingSettingsTitle = tvPersonalizedAdvertisingSettingsTitle;
    this.tvPersonalizedRecommendationsSettingsTitle = tvPersonalizedRecommendationsSettingsTitle;
    this.tvPricavyPolicyTitle = tvPricavyPolicyTitle;
    this.tvPrivacyAuthorizationSettingsTitle = tvPrivacyAuthorizationSettingsTitle;
    this.tvRecordNumber = tvRecordNumber;
    this.tvSystemPermissionSettingsTitle = tvSystemPermissionSettingsTitle;
    this.tvThirdPartyDataTitle = tvThirdPartyDataTitle;
    this.tvUserAgreementTitle = tvUserAgreementTitle;
    this.tvVersion = tvVersion;
    this.vDividerAdvertisingSettings = vDividerAdvertisingSettings;
    this.vDividerChangePw = vDividerChangePw;
    this.vDividerClearCache = vDividerClearCache;
    this.vDividerPaySecret = vDividerPaySecret;
    this.vDividerPersonalDataCollection = vDividerPersonalDataCollection;
    this.vDividerPersonalInfoSetting = vDividerPersonalInfoSetting;
    this.vDividerPrivacyPolicy = vDividerPrivacyPolicy;
    this.vDividerRecommendationsSettings = vDividerRecommendationsSettings;
    this.vDividerSystemPermissionSettings = vDividerSystemPermissionSettings;
    this.vDividerThirdPartyDataSharing = vDividerThirdPartyDataSharing;
    this.vDividerUserAgreement = vDividerUserAgreement;
  }

  /**
   * Returns the view bind was given, which for the inflate overloads is the inflated layout's own
   * top element.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the layout's top element get no
   * LayoutParams from a parent, and the result is not attached to anything.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly on it.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent only supplies LayoutParams here and the
    // inflater returns the layout's root rather than parent; addView below then does the
    // attaching, and bind always sees the layout root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already added to parent before bind runs, so if bind throws, the inflated tree
    // stays attached to parent.
    return bind(root);
  }

  /**
   * Works on an already inflated tree: each id is looked up under rootView with
   * ViewBindings.findChildViewById, whose generic result is cast to the declared type on
   * assignment, so a view of the wrong class throws ClassCastException instead of breaking out as
   * missing.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its id is named in the exception below.
    int id;
    // Because id is overwritten before each lookup, it holds the failing id when a break happens
    // and no later lookup runs. Example: if only R.id.ll_pay_secret is absent, the five lookups
    // before it succeed, the break leaves id at R.id.ll_pay_secret, and the message names that id
    // even if later ids are fine.
    missingId: {
      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, so whatever
      // LayoutTitleWhiteBinding.bind does with it happens before any later id is checked.
      LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

      id = R.id.ll_change_language;
      LinearLayout llChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llChangeLanguage == null) {
        break missingId;
      }

      id = R.id.ll_change_pw;
      LinearLayout llChangePw = ViewBindings.findChildViewById(rootView, id);
      if (llChangePw == null) {
        break missingId;
      }

      id = R.id.ll_check_update;
      LinearLayout llCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llCheckUpdate == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_pay_secret;
      LinearLayout llPaySecret = ViewBindings.findChildViewById(rootView, id);
      if (llPaySecret == null) {
        break missingId;
      }

      id = R.id.ll_personal_data_collection;
      LinearLayout llPersonalDataCollection = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalDataCollection == null) {
        break missingId;
      }

      id = R.id.ll_personal_info_setting;
      LinearLayout llPersonalInfoSetting = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalInfoSetting == null) {
        break missingId;
      }

      id = R.id.ll_personalized_advertising_settings;
      LinearLayout llPersonalizedAdvertisingSettings = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalizedAdvertisingSettings == null) {
        break missingId;
      }

      id = R.id.ll_personalized_recommendations_settings;
      LinearLayout llPersonalizedRecommendationsSettings = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalizedRecommendationsSettings == null) {
        break missingId;
      }

      id = R.id.ll_privacy_authorization_settings;
      LinearLayout llPrivacyAuthorizationSettings = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyAuthorizationSettings == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ll_system_permission_settings;
      LinearLayout llSystemPermissionSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSystemPermissionSettings == null) {
        break missingId;
      }

      id = R.id.ll_third_party_data_sharing;
      LinearLayout llThirdPartyDataSharing = ViewBindings.findChildViewById(rootView, id);
      if (llThirdPartyDataSharing == null) {
        break missingId;
      }

      id = R.id.ll_user_agreement;
      LinearLayout llUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llUserAgreement == null) {
        break missingId;
      }

      // Taken from rootView, not looked up by id; the cast throws ClassCastException if the top
      // element is not a LinearLayout, but only after every earlier lookup has passed, since a
      // missing earlier view breaks out first.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.sb_personalized_advertising;
      SwitchButton sbPersonalizedAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (sbPersonalizedAdvertising == null) {
        break missingId;
      }

      id = R.id.sb_personalized_recommendations;
      SwitchButton sbPersonalizedRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (sbPersonalizedRecommendations == null) {
        break missingId;
      }

      id = R.id.sb_privacy_authorization;
      SwitchButton sbPrivacyAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (sbPrivacyAuthorization == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      RadiusTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_personal_data_title;
      TextView tvPersonalDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_personalized_advertising_settings_title;
      TextView tvPersonalizedAdvertisingSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalizedAdvertisingSettingsTitle == null) {
        break missingId;
      }

      id = R.id.tv_personalized_recommendations_settings_title;
      TextView tvPersonalizedRecommendationsSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalizedRecommendationsSettingsTitle == null) {
        break missingId;
      }

      id = R.id.tv_pricavy_policy_title;
      TextView tvPricavyPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPricavyPolicyTitle == null) {
        break missingId;
      }

      id = R.id.tv_privacy_authorization_settings_title;
      TextView tvPrivacyAuthorizationSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAuthorizationSettingsTitle == null) {
        break missingId;
      }

      // Looked up as R.id.tvRecordNumber in camel case, unlike the snake_case ids around it; the
      // layout's id has to match this exact spelling or bind stops here.
      id = R.id.tvRecordNumber;
      TextView tvRecordNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordNumber == null) {
        break missingId;
      }

      id = R.id.tv_system_permission_settings_title;
      TextView tvSystemPermissionSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemPermissionSettingsTitle == null) {
        break missingId;
      }

      id = R.id.tv_third_party_data_title;
      TextView tvThirdPartyDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdPartyDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement_title;
      TextView tvUserAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreementTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Dividers are checked last, so a layout missing both a divider and an earlier row or label
      // reports the earlier id, not the divider's.
      id = R.id.v_divider_advertising_settings;
      View vDividerAdvertisingSettings = ViewBindings.findChildViewById(rootView, id);
      if (vDividerAdvertisingSettings == null) {
        break missingId;
      }

      id = R.id.v_divider_change_pw;
      View vDividerChangePw = ViewBindings.findChildViewById(rootView, id);
      if (vDividerChangePw == null) {
        break missingId;
      }

      id = R.id.v_divider_clear_cache;
      View vDividerClearCache = ViewBindings.findChildViewById(rootView, id);
      if (vDividerClearCache == null) {
        break missingId;
      }

      id = R.id.v_divider_pay_secret;
      View vDividerPaySecret = ViewBindings.findChildViewById(rootView, id);
      if (vDividerPaySecret == null) {
        break missingId;
      }

      id = R.id.v_divider_personal_data_collection;
      View vDividerPersonalDataCollection = ViewBindings.findChildViewById(rootView, id);
      if (vDividerPersonalDataCollection == null) {
        break missingId;
      }

      id = R.id.v_divider_personal_info_setting;
      View vDividerPersonalInfoSetting = ViewBindings.findChildViewById(rootView, id);
      if (vDividerPersonalInfoSetting == null) {
        break missingId;
      }

      id = R.id.v_divider_privacy_policy;
      View vDividerPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (vDividerPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.v_divider_recommendations_settings;
      View vDividerRecommendationsSettings = ViewBindings.findChildViewById(rootView, id);
      if (vDividerRecommendationsSettings == null) {
        break missingId;
      }

      id = R.id.v_divider_system_permission_settings;
      View vDividerSystemPermissionSettings = ViewBindings.findChildViewById(rootView, id);
      if (vDividerSystemPermissionSettings == null) {
        break missingId;
      }

      id = R.id.v_divider_third_party_data_sharing;
      View vDividerThirdPartyDataSharing = ViewBindings.findChildViewById(rootView, id);
      if (vDividerThirdPartyDataSharing == null) {
        break missingId;
      }

      id = R.id.v_divider_user_agreement;
      View vDividerUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (vDividerUserAgreement == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; rootView is cast again for the private
      // field, so rootView and root are the same object in the result.
      return new ActivitySettingBinding((LinearLayout) rootView, binding_layoutTitle,
          llChangeLanguage, llChangePw, llCheckUpdate, llClearCache, llPaySecret,
          llPersonalDataCollection, llPersonalInfoSetting, llPersonalizedAdvertisingSettings,
          llPersonalizedRecommendationsSettings, llPrivacyAuthorizationSettings, llPrivacyPolicy,
          llSystemPermissionSettings, llThirdPartyDataSharing, llUserAgreement, root,
          sbPersonalizedAdvertising, sbPersonalizedRecommendations, sbPrivacyAuthorization,
          tvCache, tvLogout, tvPersonalDataTitle, tvPersonalizedAdvertisingSettingsTitle,
          tvPersonalizedRecommendationsSettingsTitle, tvPricavyPolicyTitle,
          tvPrivacyAuthorizationSettingsTitle, tvRecordNumber, tvSystemPermissionSettingsTitle,
          tvThirdPartyDataTitle, tvUserAgreementTitle, tvVersion, vDividerAdvertisingSettings,
          vDividerChangePw, vDividerClearCache, vDividerPaySecret, vDividerPersonalDataCollection,
          vDividerPersonalInfoSetting, vDividerPrivacyPolicy, vDividerRecommendationsSettings,
          vDividerSystemPermissionSettings, vDividerThirdPartyDataSharing, vDividerUserAgreement);
    }
    // getResourceName turns id into its full package:type/entry name, using the resources of
    // rootView's context.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and of both inflate overloads see a layout
    // mismatch as a runtime failure with no throws clause on these methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
