/*
 * Turns an inflated layout's root view into the matching binding object for fourteen layouts of
 * this app. Each layout resource id is first mapped to a small private number through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on that number, checks the root view's tag
 * against the expected "layout/<name>_0" string and builds the binding. getLayoutId runs the other
 * way, from such a tag string back to the resource id, through a separate map, and
 * convertBrIdToString names binding variable ids. The two nested lookup classes hold static
 * tables, each filled once when its class is first used.
 */
package com.obnevio.survey.solution;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnevio.survey.solution.databinding.ActivityViewRecordBindingImpl;
import com.obnevio.survey.solution.databinding.AdapplaceofsurveyBindingImpl;
import com.obnevio.survey.solution.databinding.BottomsheetplaceofsurveyBindingImpl;
import com.obnevio.survey.solution.databinding.DialogAddInsuranceBindingImpl;
import com.obnevio.survey.solution.databinding.ForgotpasswordBindingImpl;
import com.obnevio.survey.solution.databinding.FragmentAccidentDetailBindingImpl;
import com.obnevio.survey.solution.databinding.FragmentBasicDetailBindingImpl;
import com.obnevio.survey.solution.databinding.FragmentCommercialVehicleDetalBindingImpl;
import com.obnevio.survey.solution.databinding.FragmentDriverDetailBindingImpl;
import com.obnevio.survey.solution.databinding.FragmentPolicyDetailBindingImpl;
import com.obnevio.survey.solution.databinding.FragmentVehicleDetailBindingImpl;
import com.obnevio.survey.solution.databinding.NewloginBindingImpl;
import com.obnevio.survey.solution.databinding.RemarkfragBindingImpl;
import com.obnevio.survey.solution.databinding.VerifyotpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the data binding library's layout and variable lookups for this module, and names one
 * further mapper in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These numbers feed the switch in getDataBinder. They start at 1 because SparseIntArray.get
   * returns 0 for an absent key, so 0 must stay free to mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYVIEWRECORD = 1;

  private static final int LAYOUT_ADAPPLACEOFSURVEY = 2;

  private static final int LAYOUT_BOTTOMSHEETPLACEOFSURVEY = 3;

  private static final int LAYOUT_DIALOGADDINSURANCE = 4;

  private static final int LAYOUT_FORGOTPASSWORD = 5;

  private static final int LAYOUT_FRAGMENTACCIDENTDETAIL = 6;

  private static final int LAYOUT_FRAGMENTBASICDETAIL = 7;

  private static final int LAYOUT_FRAGMENTCOMMERCIALVEHICLEDETAL = 8;

  private static final int LAYOUT_FRAGMENTDRIVERDETAIL = 9;

  private static final int LAYOUT_FRAGMENTPOLICYDETAIL = 10;

  private static final int LAYOUT_FRAGMENTVEHICLEDETAIL = 11;

  private static final int LAYOUT_NEWLOGIN = 12;

  private static final int LAYOUT_REMARKFRAG = 13;

  private static final int LAYOUT_VERIFYOTP = 14;

  /**
   * Maps R.layout ids to the numbers above; the capacity of 14 matches the fourteen entries put in
   * the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // A layout left out of this table makes getDataBinder return null for it instead of building a
    // binding or throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_record, LAYOUT_ACTIVITYVIEWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapplaceofsurvey, LAYOUT_ADAPPLACEOFSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheetplaceofsurvey, LAYOUT_BOTTOMSHEETPLACEOFSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_insurance, LAYOUT_DIALOGADDINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgotpassword, LAYOUT_FORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accident_detail, LAYOUT_FRAGMENTACCIDENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basic_detail, LAYOUT_FRAGMENTBASICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_commercial_vehicle_detal, LAYOUT_FRAGMENTCOMMERCIALVEHICLEDETAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_detail, LAYOUT_FRAGMENTDRIVERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policy_detail, LAYOUT_FRAGMENTPOLICYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_detail, LAYOUT_FRAGMENTVEHICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newlogin, LAYOUT_NEWLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remarkfrag, LAYOUT_REMARKFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verifyotp, LAYOUT_VERIFYOTP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0 and fall through to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant that was inflated. A view without a tag
      // cannot be matched, so this is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYVIEWRECORD: {
          // Only the _0 tag is accepted for each layout. Any other tag on a known layout throws;
          // for example, a view tagged "layout/newlogin_1" for newlogin is rejected.
          if ("layout/activity_view_record_0".equals(tag)) {
            return new ActivityViewRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPPLACEOFSURVEY: {
          if ("layout/adapplaceofsurvey_0".equals(tag)) {
            return new AdapplaceofsurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapplaceofsurvey is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPLACEOFSURVEY: {
          if ("layout/bottomsheetplaceofsurvey_0".equals(tag)) {
            return new BottomsheetplaceofsurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheetplaceofsurvey is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDINSURANCE: {
          if ("layout/dialog_add_insurance_0".equals(tag)) {
            return new DialogAddInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTPASSWORD: {
          if ("layout/forgotpassword_0".equals(tag)) {
            return new ForgotpasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgotpassword is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCIDENTDETAIL: {
          if ("layout/fragment_accident_detail_0".equals(tag)) {
            return new FragmentAccidentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accident_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASICDETAIL: {
          if ("layout/fragment_basic_detail_0".equals(tag)) {
            return new FragmentBasicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMERCIALVEHICLEDETAL: {
          if ("layout/fragment_commercial_vehicle_detal_0".equals(tag)) {
            return new FragmentCommercialVehicleDetalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commercial_vehicle_detal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVERDETAIL: {
          if ("layout/fragment_driver_detail_0".equals(tag)) {
            return new FragmentDriverDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLICYDETAIL: {
          if ("layout/fragment_policy_detail_0".equals(tag)) {
            return new FragmentPolicyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_policy_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLEDETAIL: {
          if ("layout/fragment_vehicle_detail_0".equals(tag)) {
            return new FragmentVehicleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWLOGIN: {
          if ("layout/newlogin_0".equals(tag)) {
            return new NewloginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newlogin is invalid. Received: " + tag);
        }
        case  LAYOUT_REMARKFRAG: {
          if ("layout/remarkfrag_0".equals(tag)) {
            return new RemarkfragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remarkfrag is invalid. Received: " + tag);
        }
        case  LAYOUT_VERIFYOTP: {
          if ("layout/verifyotp_0".equals(tag)) {
            return new VerifyotpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verifyotp is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case of the
    // switch either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout a missing tag throws; otherwise
      // the method still ends with null, because no case here builds a binding from several views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so a missing key yields null, which is turned into 0 here
    // instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all"; any other id is absent from the table and returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on every call, holding exactly one entry: a new instance of the data
    // binding library's base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because this class is nested, Java initializes it, and so builds its table, only on first use.
   * It pairs binding variable id 0 with the name used by BR._all.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * This map is the inverse of the tag check in getDataBinder: the keys are the same tag strings
   * and the values are the R.layout ids. Like InnerBrLookup, it is filled on first use, and its
   * capacity of 14 equals the number of entries.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Each key must match the tag string tested in getDataBinder for the same layout, or
      // getLayoutId and getDataBinder will disagree.
      sKeys.put("layout/activity_view_record_0", com.obnevio.survey.solution.R.layout.activity_view_record);
      sKeys.put("layout/adapplaceofsurvey_0", com.obnevio.survey.solution.R.layout.adapplaceofsurvey);
      sKeys.put("layout/bottomsheetplaceofsurvey_0", com.obnevio.survey.solution.R.layout.bottomsheetplaceofsurvey);
      sKeys.put("layout/dialog_add_insurance_0", com.obnevio.survey.solution.R.layout.dialog_add_insurance);
      sKeys.put("layout/forgotpassword_0", com.obnevio.survey.solution.R.layout.forgotpassword);
      sKeys.put("layout/fragment_accident_detail_0", com.obnevio.survey.solution.R.layout.fragment_accident_detail);
      sKeys.put("layout/fragment_basic_detail_0", com.obnevio.survey.solution.R.layout.fragment_basic_detail);
      sKeys.put("layout/fragment_commercial_vehicle_detal_0", com.obnevio.survey.solution.R.layout.fragment_commercial_vehicle_detal);
      sKeys.put("layout/fragment_driver_detail_0", com.obnevio.survey.solution.R.layout.fragment_driver_detail);
      sKeys.put("layout/fragment_policy_detail_0", com.obnevio.survey.solution.R.layout.fragment_policy_detail);
      sKeys.put("layout/fragment_vehicle_detail_0", com.obnevio.survey.solution.R.layout.fragment_vehicle_detail);
      sKeys.put("layout/newlogin_0", com.obnevio.survey.solution.R.layout.newlogin);
      sKeys.put("layout/remarkfrag_0", com.obnevio.survey.solution.R.layout.remarkfrag);
      sKeys.put("layout/verifyotp_0", com.obnevio.survey.solution.R.layout.verifyotp);
    }
  }
}
