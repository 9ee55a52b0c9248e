/*
 * Maps Android layout resource IDs and layout tag strings to binding classes for eighteen item
 * layouts, as a DataBinderMapper for the data binding library. A static SparseIntArray turns each
 * resource ID into a local constant from 1 to 18. The single-view getDataBinder switches on that
 * constant, checks the root view's tag against the expected string, and builds the matching
 * binding. getLayoutId goes the other way, from tag string to resource ID, through a nested map
 * loaded on first use. The multi-view getDataBinder has no cases and yields null or a missing-tag
 * exception, while variable names and dependency mappers come from the remaining overrides.
 */
package ke.marima.tenant;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ke.marima.tenant.databinding.BankItemBindingImpl;
import ke.marima.tenant.databinding.CategoryItemBindingImpl;
import ke.marima.tenant.databinding.ClassificationItemBindingImpl;
import ke.marima.tenant.databinding.GatewayItemBindingImpl;
import ke.marima.tenant.databinding.InformationItemBindingImpl;
import ke.marima.tenant.databinding.InteractionItemBindingImpl;
import ke.marima.tenant.databinding.KycItemBindingImpl;
import ke.marima.tenant.databinding.LocalityItemBindingImpl;
import ke.marima.tenant.databinding.MpesaChannelItemBindingImpl;
import ke.marima.tenant.databinding.NoticeItemBindingImpl;
import ke.marima.tenant.databinding.PropertyItemBindingImpl;
import ke.marima.tenant.databinding.RegionItemBindingImpl;
import ke.marima.tenant.databinding.RentalItemBindingImpl;
import ke.marima.tenant.databinding.SearchProductItemBindingImpl;
import ke.marima.tenant.databinding.SearchRentalItemBindingImpl;
import ke.marima.tenant.databinding.TenancyItemBindingImpl;
import ke.marima.tenant.databinding.UnitItemBindingImpl;
import ke.marima.tenant.databinding.VacantItemBindingImpl;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * has to mean "not one of these layouts"; both getDataBinder methods test for a value above 0.
   */
  private static final int LAYOUT_BANKITEM = 1;

  private static final int LAYOUT_CATEGORYITEM = 2;

  private static final int LAYOUT_CLASSIFICATIONITEM = 3;

  private static final int LAYOUT_GATEWAYITEM = 4;

  private static final int LAYOUT_INFORMATIONITEM = 5;

  private static final int LAYOUT_INTERACTIONITEM = 6;

  private static final int LAYOUT_KYCITEM = 7;

  private static final int LAYOUT_LOCALITYITEM = 8;

  private static final int LAYOUT_MPESACHANNELITEM = 9;

  private static final int LAYOUT_NOTICEITEM = 10;

  private static final int LAYOUT_PROPERTYITEM = 11;

  private static final int LAYOUT_REGIONITEM = 12;

  private static final int LAYOUT_RENTALITEM = 13;

  private static final int LAYOUT_SEARCHPRODUCTITEM = 14;

  private static final int LAYOUT_SEARCHRENTALITEM = 15;

  private static final int LAYOUT_TENANCYITEM = 16;

  private static final int LAYOUT_UNITITEM = 17;

  private static final int LAYOUT_VACANTITEM = 18;

  /**
   * Keyed by R.layout resource ID with the local constant as value; the capacity of 18 equals the
   * number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ke.marima.tenant.R.layout.bank_item, LAYOUT_BANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ke.marima.tenant.R.layout.category_item, LAYOUT_CATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ke.marima.tenant.R.layout.classification_item, LAYOUT_CLASSIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ke.marima.tenant.R.layout.gateway_item, LAYOUT_GATEWAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ke.marima.tenant.R.layout.information_item, LAYOUT_INFORMATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ke.marima.tenant.R.layout.interaction_item, LAYOUT_INTERACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ke.marima.tenant.R.layout.kyc_item, LAYOUT_KYCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ke.marima.tenant.R.layout.locality_item, LAYOUT_LOCALITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ke.marima.tenant.R.layout.mpesa_channel_item, LAYOUT_MPESACHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ke.marima.tenant.R.layout.notice_item, LAYOUT_NOTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ke.marima.tenant.R.layout.property_item, LAYOUT_PROPERTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ke.marima.tenant.R.layout.region_item, LAYOUT_REGIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ke.marima.tenant.R.layout.rental_item, LAYOUT_RENTALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ke.marima.tenant.R.layout.search_product_item, LAYOUT_SEARCHPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ke.marima.tenant.R.layout.search_rental_item, LAYOUT_SEARCHRENTALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ke.marima.tenant.R.layout.tenancy_item, LAYOUT_TENANCYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ke.marima.tenant.R.layout.unit_item, LAYOUT_UNITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ke.marima.tenant.R.layout.vacant_item, LAYOUT_VACANTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout ID that is not in the table gives 0 here, skips the whole branch and ends in return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is recognised, so views from unrelated layouts are
      // never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the single tag string "layout/<name>_0" for its layout; any other
      // tag throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_BANKITEM: {
          // equals is called on the string literal, so a tag of any type can be compared, and a
          // tag that is not a String simply fails the match and reaches the throw.
          if ("layout/bank_item_0".equals(tag)) {
            return new BankItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bank_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYITEM: {
          if ("layout/category_item_0".equals(tag)) {
            return new CategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSIFICATIONITEM: {
          if ("layout/classification_item_0".equals(tag)) {
            return new ClassificationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classification_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GATEWAYITEM: {
          if ("layout/gateway_item_0".equals(tag)) {
            return new GatewayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gateway_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INFORMATIONITEM: {
          if ("layout/information_item_0".equals(tag)) {
            return new InformationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for information_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERACTIONITEM: {
          if ("layout/interaction_item_0".equals(tag)) {
            return new InteractionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interaction_item is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCITEM: {
          if ("layout/kyc_item_0".equals(tag)) {
            return new KycItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALITYITEM: {
          if ("layout/locality_item_0".equals(tag)) {
            return new LocalityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for locality_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MPESACHANNELITEM: {
          if ("layout/mpesa_channel_item_0".equals(tag)) {
            return new MpesaChannelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mpesa_channel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTICEITEM: {
          if ("layout/notice_item_0".equals(tag)) {
            return new NoticeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROPERTYITEM: {
          if ("layout/property_item_0".equals(tag)) {
            return new PropertyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for property_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REGIONITEM: {
          if ("layout/region_item_0".equals(tag)) {
            return new RegionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for region_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTALITEM: {
          if ("layout/rental_item_0".equals(tag)) {
            return new RentalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rental_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHPRODUCTITEM: {
          if ("layout/search_product_item_0".equals(tag)) {
            return new SearchProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRENTALITEM: {
          if ("layout/search_rental_item_0".equals(tag)) {
            return new SearchRentalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_rental_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TENANCYITEM: {
          if ("layout/tenancy_item_0".equals(tag)) {
            return new TenancyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tenancy_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITITEM: {
          if ("layout/unit_item_0".equals(tag)) {
            return new UnitItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VACANTITEM: {
          if ("layout/vacant_item_0".equals(tag)) {
            return new VacantItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vacant_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource ID has no local constant, since every switch case either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This guard runs before views[0] is read, so a null or empty array returns null instead of
    // failing on the index.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws just as in the single-view
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a recognised layout with a tagged first view still falls
      // through to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example "layout/kyc_item_0" yields R.layout.kyc_item, while an unknown string gives null
    // from the HashMap, which is turned into 0 so the int return never unboxes a null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ID 0 is registered, mapping to "_all"; any other ID makes SparseArray.get return null,
    // which is passed straight back.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the library's base-adapter mapper is created on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-ID-to-name table in a nested class, so its static block runs only when
   * convertBrIdToString first touches sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The tag strings here must match the ones getDataBinder compares against, so that tag to layout
   * ID via getLayoutId, then layout ID to binding via getDataBinder, leads back to the same
   * layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 18 matches the eighteen tag entries below; like InnerBrLookup, the table is filled
     * only when getLayoutId first reads it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/bank_item_0", ke.marima.tenant.R.layout.bank_item);
      sKeys.put("layout/category_item_0", ke.marima.tenant.R.layout.category_item);
      sKeys.put("layout/classification_item_0", ke.marima.tenant.R.layout.classification_item);
      sKeys.put("layout/gateway_item_0", ke.marima.tenant.R.layout.gateway_item);
      sKeys.put("layout/information_item_0", ke.marima.tenant.R.layout.information_item);
      sKeys.put("layout/interaction_item_0", ke.marima.tenant.R.layout.interaction_item);
      sKeys.put("layout/kyc_item_0", ke.marima.tenant.R.layout.kyc_item);
      sKeys.put("layout/locality_item_0", ke.marima.tenant.R.layout.locality_item);
      sKeys.put("layout/mpesa_channel_item_0", ke.marima.tenant.R.layout.mpesa_channel_item);
      sKeys.put("layout/notice_item_0", ke.marima.tenant.R.layout.notice_item);
      sKeys.put("layout/property_item_0", ke.marima.tenant.R.layout.property_item);
      sKeys.put("layout/region_item_0", ke.marima.tenant.R.layout.region_item);
      sKeys.put("layout/rental_item_0", ke.marima.tenant.R.layout.rental_item);
      sKeys.put("layout/search_product_item_0", ke.marima.tenant.R.layout.search_product_item);
      sKeys.put("layout/search_rental_item_0", ke.marima.tenant.R.layout.search_rental_item);
      sKeys.put("layout/tenancy_item_0", ke.marima.tenant.R.layout.tenancy_item);
      sKeys.put("layout/unit_item_0", ke.marima.tenant.R.layout.unit_item);
      sKeys.put("layout/vacant_item_0", ke.marima.tenant.R.layout.vacant_item);
    }
  }
}
