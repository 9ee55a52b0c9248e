/*
 * Turns the R.layout.activity_start layout into an object holding typed references to its
 * RelativeLayout root and 48 child views. The inflate overloads build the view tree and pass it to
 * bind. bind looks up every child by ID in one fixed order and calls the private constructor only
 * once all 48 are found, so no instance exists with a field unset. Many views come in sets
 * numbered 0 to 3: banner, left and right images, messages, navigation and slides, plus two dot
 * views per number. A missing ID stops the lookups and ends in a NullPointerException that names
 * it.
 */
package ke.marima.tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ke.marima.tenant.R;

public final class ActivityStartBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind finds all 48 public fields under this
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The eight dot fields take both digits from their IDs. dot00 is bound from R.id.dot_0_0 and
   * dot31 from R.id.dot_3_1, so the first digit runs 0 to 3 and the second 0 to 1.
   */
  @NonNull
  public final LinearLayout dot00;

  @NonNull
  public final LinearLayout dot01;

  @NonNull
  public final LinearLayout dot10;

  @NonNull
  public final LinearLayout dot11;

  @NonNull
  public final LinearLayout dot20;

  @NonNull
  public final LinearLayout dot21;

  @NonNull
  public final LinearLayout dot30;

  @NonNull
  public final LinearLayout dot31;

  /**
   * Banner, left and right image views come in sets of four numbered 0 to 3. Each field takes its
   * number from its ID, for example imageViewLeft2 from R.id.imageViewLeft2.
   */
  @NonNull
  public final ImageView imageViewBanner0;

  @NonNull
  public final ImageView imageViewBanner1;

  @NonNull
  public final ImageView imageViewBanner2;

  @NonNull
  public final ImageView imageViewBanner3;

  @NonNull
  public final ImageView imageViewLeft0;

  @NonNull
  public final ImageView imageViewLeft1;

  @NonNull
  public final ImageView imageViewLeft2;

  @NonNull
  public final ImageView imageViewLeft3;

  @NonNull
  public final ImageView imageViewRight0;

  @NonNull
  public final ImageView imageViewRight1;

  @NonNull
  public final ImageView imageViewRight2;

  @NonNull
  public final ImageView imageViewRight3;

  /**
   * intro, loading, noConnection, options, viewPager and the four navigation views are all typed
   * RelativeLayout. Each must be a RelativeLayout in the layout, or its assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout intro;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final RelativeLayout loading;

  /**
   * This and progressBar are two separate ProgressBar fields, bound from R.id.loadingProgressBar
   * and R.id.progressBar. bind requires both, so removing either from the layout makes every bind
   * fail.
   */
  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final LinearLayout logo;

  /**
   * message0 comes from R.id.message_0, while the next three come from R.id.messsage_1 to
   * R.id.messsage_3. The field names keep each ID's spelling, so the set is not spelled uniformly.
   */
  @NonNull
  public final LinearLayout message0;

  @NonNull
  public final LinearLayout messsage1;

  @NonNull
  public final LinearLayout messsage2;

  @NonNull
  public final LinearLayout messsage3;

  @NonNull
  public final RelativeLayout navigation0;

  @NonNull
  public final RelativeLayout navigation1;

  @NonNull
  public final RelativeLayout navigation2;

  @NonNull
  public final RelativeLayout navigation3;

  @NonNull
  public final RelativeLayout noConnection;

  @NonNull
  public final LinearLayout noInternet;

  @NonNull
  public final RelativeLayout options;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The four slide fields are the only CardView references here. They rely on the
   * androidx.cardview class, so the layout must use that same class for the assignments in bind to
   * succeed.
   */
  @NonNull
  public final CardView slide0;

  @NonNull
  public final CardView slide1;

  @NonNull
  public final CardView slide2;

  @NonNull
  public final CardView slide3;

  /**
   * textView3 is one TextView taken from R.id.textView3. It is not part of the numbered 0 to 3
   * sets, despite the digit.
   */
  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textViewAuthenticate;

  @NonNull
  public final TextView textViewClose;

  @NonNull
  public final TextView textViewConnectionErrorDescription;

  @NonNull
  public final TextView textViewLoading;

  @NonNull
  public final TextView textViewRefresh;

  @NonNull
  public final RelativeLayout viewPager;

  /**
   * Private, so instances come only from bind. Each argument is stored unchanged in its final
   * field: the root first, then 48 views in the order listed.
   */
  private ActivityStartBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dot00,
      @NonNull LinearLayout dot01, @NonNull LinearLayout dot10, @NonNull LinearLayout dot11,
      @NonNull LinearLayout dot20, @NonNull LinearLayout dot21, @NonNull LinearLayout dot30,
      @NonNull LinearLayout dot31, @NonNull ImageView imageViewBanner0,
      @NonNull ImageView imageViewBanner1, @NonNull ImageView imageViewBanner2,
      @NonNull ImageView imageViewBanner3, @NonNull ImageView imageViewLeft0,
      @NonNull ImageView imageViewLeft1, @NonNull ImageView imageViewLeft2,
      @NonNull ImageView imageViewLeft3, @NonNull ImageView imageViewRight0,
      @NonNull ImageView imageViewRight1, @NonNull ImageView imageViewRight2,
      @NonNull ImageView imageViewRight3, @NonNull RelativeLayout intro,
      @NonNull LinearLayout layoutDots, @NonNull RelativeLayout loading,
      @NonNull ProgressBar loadingProgressBar, @NonNull LinearLayout logo,
      @NonNull LinearLayout message0, @NonNull LinearLayout messsage1,
      @NonNull LinearLayout messsage2, @NonNull LinearLayout messsage3,
      @NonNull RelativeLayout navigation0, @NonNull RelativeLayout navigation1,
      @NonNull RelativeLayout navigation2, @NonNull RelativeLayout navigation3,
      @NonNull RelativeLayout noConnection, @NonNull LinearLayout noInternet,
      @NonNull RelativeLayout options, @NonNull ProgressBar progressBar,
      @NonNull CardView slide0, @NonNull CardView slide1, @NonNull CardView slide2,
      @NonNull CardView slide3, @NonNull TextView textView3,
      @NonNull TextView textViewAuthenticate, @NonNull TextView textViewClose,
      @NonNull TextView textViewConnectionErrorDescription, @NonNull TextView textViewLoading,
      @NonNull TextView textViewRefresh, @NonNull RelativeLayout viewPager) {
    this.rootView = rootView;
    this.dot00 = dot00;
    this.dot01 = dot01;
    this.dot10 = dot10;
    this.dot11 = dot11;
    this.dot20 = dot20;
    this.dot21 = dot21;
    this.dot30 = dot30;
    this.dot31 = dot31;
    this.imageViewBanner0 = imageViewBanner0;
    this.imageViewBanner1 = imageViewBanner1;
    this.imageViewBanner2 = imageViewBanner2;
    this.imageViewBanner3 = imageViewBanner3;
    this.imageViewLeft0 = imageViewLeft0;
    this.imageViewLeft1 = imageViewLeft1;
    this.imageViewLeft2 = imageViewLeft2;
    this.imageViewLeft3 = imageViewLeft3;
    this.imageViewRight0 = imageViewRight0;
    this.imageViewRight1 = imageViewRight1;
    this.imageViewRight2 = imageViewRight2;
    this.imageViewRight3 = imageViewRight3;
    this.intro = intro;
    this.layoutDots = layoutDots;
    this.loading = loading;
    this.loadingProgressBar = loadingProgressBar;
    this.logo = logo;
    this.message0 = message0;
    this.messsage1 = messsage1;
    this.messsage2 = messsage2;
    this.messsage3 = messsage3;
    this.navigation0 = navigation0;
    this.navigation1 = navigation1;
    this.navigation2 = navigation2;
    this.navigation3 = navigation3;
    this.noConnection = noConnection;
    this.noInternet = noInternet;
    this.options = options;
    this.progressBar = progressBar;
    this.slide0 = slide0;
    this.slide1 = slide1;
    this.slide2 = slide2;
    this.slide3 = slide3;
    this.textView3 = textView3;
    this.textViewAuthenticate = textViewAuthenticate;
    this.textViewClose = textViewClose;
    this.textViewConnectionErrorDescription = textViewConnectionErrorDescription;
    this.textViewLoading = textViewLoading;
    this.textViewRefresh = textViewRefresh;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root as RelativeLayout, narrowing the View type of the ViewBinding method, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is built detached and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false lets the inflater derive layout parameters from it,
   * while addView below does the attaching. When attachToParent is true, parent must not be null,
   * or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById is generic, so if a view's class differs from the local's declared type, the
   * assignment throws ClassCastException rather than yielding null. Also works on a tree the
   * caller inflated some other way, as long as every ID is present under rootView.
   */
  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so at a break it holds the ID that failed. If all eight
    // dots are found but imageViewBanner0 is not, id equals R.id.imageViewBanner0 and the
    // remaining 39 lookups never run.
    missingId: {
      // The dot lookups come first, so when several views are missing, a missing dot is the one
      // reported.
      id = R.id.dot_0_0;
      LinearLayout dot00 = ViewBindings.findChildViewById(rootView, id);
      if (dot00 == null) {
        break missingId;
      }

      id = R.id.dot_0_1;
      LinearLayout dot01 = ViewBindings.findChildViewById(rootView, id);
      if (dot01 == null) {
        break missingId;
      }

      id = R.id.dot_1_0;
      LinearLayout dot10 = ViewBindings.findChildViewById(rootView, id);
      if (dot10 == null) {
        break missingId;
      }

      id = R.id.dot_1_1;
      LinearLayout dot11 = ViewBindings.findChildViewById(rootView, id);
      if (dot11 == null) {
        break missingId;
      }

      id = R.id.dot_2_0;
      LinearLayout dot20 = ViewBindings.findChildViewById(rootView, id);
      if (dot20 == null) {
        break missingId;
      }

      id = R.id.dot_2_1;
      LinearLayout dot21 = ViewBindings.findChildViewById(rootView, id);
      if (dot21 == null) {
        break missingId;
      }

      id = R.id.dot_3_0;
      LinearLayout dot30 = ViewBindings.findChildViewById(rootView, id);
      if (dot30 == null) {
        break missingId;
      }

      id = R.id.dot_3_1;
      LinearLayout dot31 = ViewBindings.findChildViewById(rootView, id);
      if (dot31 == null) {
        break missingId;
      }

      // Lookups 9 to 20 cover the banner, left and right images in that order, each set running 0
      // to 3.
      id = R.id.imageViewBanner0;
      ImageView imageViewBanner0 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBanner0 == null) {
        break missingId;
      }

      id = R.id.imageViewBanner1;
      ImageView imageViewBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBanner1 == null) {
        break missingId;
      }

      id = R.id.imageViewBanner2;
      ImageView imageViewBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBanner2 == null) {
        break missingId;
      }

      id = R.id.imageViewBanner3;
      ImageView imageViewBanner3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBanner3 == null) {
        break missingId;
      }

      id = R.id.imageViewLeft0;
      ImageView imageViewLeft0 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeft0 == null) {
        break missingId;
      }

      id = R.id.imageViewLeft1;
      ImageView imageViewLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeft1 == null) {
        break missingId;
      }

      id = R.id.imageViewLeft2;
      ImageView imageViewLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeft2 == null) {
        break missingId;
      }

      id = R.id.imageViewLeft3;
      ImageView imageViewLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeft3 == null) {
        break missingId;
      }

      id = R.id.imageViewRight0;
      ImageView imageViewRight0 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRight0 == null) {
        break missingId;
      }

      id = R.id.imageViewRight1;
      ImageView imageViewRight1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRight1 == null) {
        break missingId;
      }

      id = R.id.imageViewRight2;
      ImageView imageViewRight2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRight2 == null) {
        break missingId;
      }

      id = R.id.imageViewRight3;
      ImageView imageViewRight3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRight3 == null) {
        break missingId;
      }

      // From here the lookups follow the alphabetical order of the field names. So the order, not
      // the layout's nesting, decides which missing view gets named.
      id = R.id.intro;
      RelativeLayout intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.layoutDots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Looked up separately from R.id.progressBar further down; a missing progress bar here stops
      // bind before it reaches the other one.
      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.logo;
      LinearLayout logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.message_0;
      LinearLayout message0 = ViewBindings.findChildViewById(rootView, id);
      if (message0 == null) {
        break missingId;
      }

      id = R.id.messsage_1;
      LinearLayout messsage1 = ViewBindings.findChildViewById(rootView, id);
      if (messsage1 == null) {
        break missingId;
      }

      id = R.id.messsage_2;
      LinearLayout messsage2 = ViewBindings.findChildViewById(rootView, id);
      if (messsage2 == null) {
        break missingId;
      }

      id = R.id.messsage_3;
      LinearLayout messsage3 = ViewBindings.findChildViewById(rootView, id);
      if (messsage3 == null) {
        break missingId;
      }

      id = R.id.navigation_0;
      RelativeLayout navigation0 = ViewBindings.findChildViewById(rootView, id);
      if (navigation0 == null) {
        break missingId;
      }

      id = R.id.navigation_1;
      RelativeLayout navigation1 = ViewBindings.findChildViewById(rootView, id);
      if (navigation1 == null) {
        break missingId;
      }

      id = R.id.navigation_2;
      RelativeLayout navigation2 = ViewBindings.findChildViewById(rootView, id);
      if (navigation2 == null) {
        break missingId;
      }

      id = R.id.navigation_3;
      RelativeLayout navigation3 = ViewBindings.findChildViewById(rootView, id);
      if (navigation3 == null) {
        break missingId;
      }

      id = R.id.no_connection;
      RelativeLayout noConnection = ViewBindings.findChildViewById(rootView, id);
      if (noConnection == null) {
        break missingId;
      }

      id = R.id.no_internet;
      LinearLayout noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.options;
      RelativeLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The slide lookups are numbers 38 to 41 of the 48.
      id = R.id.slide_0;
      CardView slide0 = ViewBindings.findChildViewById(rootView, id);
      if (slide0 == null) {
        break missingId;
      }

      id = R.id.slide_1;
      CardView slide1 = ViewBindings.findChildViewById(rootView, id);
      if (slide1 == null) {
        break missingId;
      }

      id = R.id.slide_2;
      CardView slide2 = ViewBindings.findChildViewById(rootView, id);
      if (slide2 == null) {
        break missingId;
      }

      id = R.id.slide_3;
      CardView slide3 = ViewBindings.findChildViewById(rootView, id);
      if (slide3 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textViewAuthenticate;
      TextView textViewAuthenticate = ViewBindings.findChildViewById(rootView, id);
      if (textViewAuthenticate == null) {
        break missingId;
      }

      id = R.id.textViewClose;
      TextView textViewClose = ViewBindings.findChildViewById(rootView, id);
      if (textViewClose == null) {
        break missingId;
      }

      id = R.id.textViewConnectionErrorDescription;
      TextView textViewConnectionErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewConnectionErrorDescription == null) {
        break missingId;
      }

      id = R.id.textViewLoading;
      TextView textViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoading == null) {
        break missingId;
      }

      id = R.id.textViewRefresh;
      TextView textViewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (textViewRefresh == null) {
        break missingId;
      }

      // viewPager is looked up last, so it is reported as missing only when all 47 earlier views
      // exist.
      id = R.id.view_pager;
      RelativeLayout viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many are of the same type, such
      // as LinearLayout or ImageView, so swapping two of them would still compile but bind fields
      // to the wrong views.
      return new ActivityStartBinding((RelativeLayout) rootView, dot00, dot01, dot10, dot11, dot20,
          dot21, dot30, dot31, imageViewBanner0, imageViewBanner1, imageViewBanner2, imageViewBanner3,
          imageViewLeft0, imageViewLeft1, imageViewLeft2, imageViewLeft3, imageViewRight0,
          imageViewRight1, imageViewRight2, imageViewRight3, intro, layoutDots, loading,
          loadingProgressBar, logo, message0, messsage1, messsage2, messsage3, navigation0,
          navigation1, navigation2, navigation3, noConnection, noInternet, options, progressBar,
          slide0, slide1, slide2, slide3, textView3, textViewAuthenticate, textViewClose,
          textViewConnectionErrorDescription, textViewLoading, textViewRefresh, viewPager);
    }
    // getResourceName yields the package-qualified name, so if viewPager is the first missing view
    // the message ends in id/view_pager rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on bind. A caller that
    // wants to handle a missing view must catch this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
