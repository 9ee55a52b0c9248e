/*
 * Binds the activity_property layout to typed, final view references so an activity can reach its
 * widgets without repeated lookups. Control enters through either inflate overload, which inflates
 * R.layout.activity_property and hands the root to bind; bind can also be called directly on a
 * view tree inflated elsewhere. bind resolves each child by resource id in a fixed order and stops
 * at the first one absent, throwing with that id's name. Otherwise it passes every resolved view
 * to the private constructor, which stores each one once. getRoot returns the CoordinatorLayout
 * root for the caller to display or attach.
 */
package ke.marima.tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ke.marima.tenant.R;

/**
 * Implements ViewBinding so code written against that interface can call getRoot. The constructor
 * is private, so instances come only from bind, and every public field therefore holds a view that
 * passed bind's null check.
 */
public final class ActivityPropertyBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. It is the same object bind received, cast to
     * CoordinatorLayout, so a layout whose root has another type fails at that cast in bind rather
     * than here.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * appBarLayout and collapsingToolbarLayout are the first two lookups in bind, so a layout
     * lacking the app bar fails before any other view is checked.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * dot00 through dot51 come from ids dot_0_0 to dot_5_1: six first indices, each paired with a
     * second index of 0 or 1, giving twelve LinearLayout fields that bind resolves in that
     * row-by-row order, from dot_0_0 and dot_0_1 up to dot_5_1.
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

    @NonNull
    public final LinearLayout dot40;

    @NonNull
    public final LinearLayout dot41;

    @NonNull
    public final LinearLayout dot50;

    @NonNull
    public final LinearLayout dot51;

    /**
     * The search views carry suffixes 0 and 2, matching search0, search2, recyclerView0,
     * recyclerView2, listEmpty0, listEmpty2 and the two cancel images. No field with suffix 1
     * exists for these kinds, while tab1Content has a different type from the other two tab
     * containers.
     */
    @NonNull
    public final EditText editTextSearch0;

    @NonNull
    public final EditText editTextSearch2;

    /**
     * Typed as the Material FloatingActionButton, so the view under id fabNavigate must be that
     * class or a subclass. Any other view type there passes the null check but fails the typed
     * assignment in bind with a ClassCastException.
     */
    @NonNull
    public final FloatingActionButton fabNavigate;

    @NonNull
    public final ImageView imageViewCancelSearch0;

    @NonNull
    public final ImageView imageViewCancelSearch2;

    /**
     * imageViewLeft1 and imageViewRight1 are bound from ids of the same names and, unlike the
     * search-related views, carry the suffix 1 shared with tab1Content, topTab1, topTabDivider1
     * and topTabTitle1.
     */
    @NonNull
    public final ImageView imageViewLeft1;

    @NonNull
    public final ImageView imageViewManagerPhoto;

    @NonNull
    public final ImageView imageViewManagerVerified;

    @NonNull
    public final ImageView imageViewProperty;

    @NonNull
    public final ImageView imageViewRight1;

    /**
     * Resolved separately from the dot fields and after all twelve of them. Every lookup searches
     * from the root, so the binding succeeds wherever the dot views sit in the tree, whether or
     * not they are inside this layout.
     */
    @NonNull
    public final LinearLayout layoutDots;

    /**
     * listEmpty0 and listEmpty2 are NestedScrollViews bound from ids list_empty_0 and
     * list_empty_2. The binding only holds them; nothing here shows or hides them.
     */
    @NonNull
    public final NestedScrollView listEmpty0;

    @NonNull
    public final NestedScrollView listEmpty2;

    /**
     * Bound from id loadingProgressBar. Its visibility is left as the layout declares it, since
     * the binding never changes view state.
     */
    @NonNull
    public final ProgressBar loadingProgressBar;

    @NonNull
    public final RelativeLayout navigation;

    /**
     * The binding only stores these RecyclerViews. Nothing here sets an adapter or layout manager,
     * and a RecyclerView without a layout manager lays out no items, so the caller must attach
     * both.
     */
    @NonNull
    public final RecyclerView recyclerView0;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final LinearLayout search0;

    @NonNull
    public final LinearLayout search2;

    /**
     * The three tab containers differ in type: tab0Content and tab2Content are RelativeLayouts,
     * while tab1Content is a NestedScrollView. Code that treats them uniformly must do so through
     * a shared supertype such as View.
     */
    @NonNull
    public final RelativeLayout tab0Content;

    @NonNull
    public final NestedScrollView tab1Content;

    @NonNull
    public final RelativeLayout tab2Content;

    /**
     * Bound from id tabs, a RelativeLayout. The top tab, divider and title views are resolved
     * separately from the root, not through this container.
     */
    @NonNull
    public final RelativeLayout tabs;

    /**
     * The five manager text views, from textViewManagerAbbreviation to
     * textViewManagerWorkingHours, are bound from ids with identical names. bind resolves them in
     * alphabetical field order before any property text view.
     */
    @NonNull
    public final TextView textViewManagerAbbreviation;

    @NonNull
    public final TextView textViewManagerBusinessName;

    @NonNull
    public final TextView textViewManagerName;

    @NonNull
    public final TextView textViewManagerRating;

    @NonNull
    public final TextView textViewManagerWorkingHours;

    /**
     * The thirteen property text views, from textViewPropertyAddress through
     * textViewPropertyStory, are bound from ids with identical names and are all required.
     * Removing any of them from the layout makes bind throw.
     */
    @NonNull
    public final TextView textViewPropertyAddress;

    @NonNull
    public final TextView textViewPropertyAmenities;

    @NonNull
    public final TextView textViewPropertyCategoryClassification;

    @NonNull
    public final TextView textViewPropertyClassification;

    @NonNull
    public final TextView textViewPropertyDescription;

    @NonNull
    public final TextView textViewPropertyForSale;

    @NonNull
    public final TextView textViewPropertyFrequency;

    @NonNull
    public final TextView textViewPropertyNoOfUnits;

    @NonNull
    public final TextView textViewPropertyPricingRange;

    @NonNull
    public final TextView textViewPropertyRegion;

    @NonNull
    public final TextView textViewPropertySize;

    @NonNull
    public final TextView textViewPropertyStatus;

    @NonNull
    public final TextView textViewPropertyStory;

    /**
     * Uses the androidx.appcompat Toolbar, not android.widget.Toolbar, which is the type
     * AppCompatActivity.setSupportActionBar accepts. The layout must declare the AppCompat class
     * under id toolbar for the typed assignment in bind to succeed.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * topTab, topTabDivider and topTabTitle each come in indices 0 to 2, bound from ids top_tab_N,
     * top_tab_divider_N and top_tab_title_N. Views at the same index share only their suffix; the
     * binding records no other link between them.
     */
    @NonNull
    public final LinearLayout topTab0;

    @NonNull
    public final LinearLayout topTab1;

    @NonNull
    public final LinearLayout topTab2;

    @NonNull
    public final LinearLayout topTabDivider0;

    @NonNull
    public final LinearLayout topTabDivider1;

    @NonNull
    public final LinearLayout topTabDivider2;

    @NonNull
    public final TextView topTabTitle0;

    @NonNull
    public final TextView topTabTitle1;

    @NonNull
    public final TextView topTabTitle2;

    private ActivityPropertyBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull LinearLayout dot00,
            @NonNull LinearLayout dot01, @NonNull LinearLayout dot10, @NonNull LinearLayout dot11,
            @NonNull LinearLayout dot20, @NonNull LinearLayout dot21, @NonNull LinearLayout dot30,
            @NonNull LinearLayout dot31, @NonNull LinearLayout dot40, @NonNull LinearLayout dot41,
            @NonNull LinearLayout dot50, @NonNull LinearLayout dot51, @NonNull EditText editTextSearch0,
            @NonNull EditText editTextSearch2, @NonNull FloatingActionButton fabNavigate,
            @NonNull ImageView imageViewCancelSearch0, @NonNull ImageView imageViewCancelSearch2,
            @NonNull ImageView imageViewLeft1, @NonNull ImageView imageViewManagerPhoto,
            @NonNull ImageView imageViewManagerVerified, @NonNull ImageView imageViewProperty,
            @NonNull ImageView imageViewRight1, @NonNull LinearLayout layoutDots, @NonNull NestedScrollView listEmpty0,
            @NonNull NestedScrollView listEmpty2, @NonNull ProgressBar loadingProgressBar,
            @NonNull RelativeLayout navigation, @NonNull RecyclerView recyclerView0, @NonNull RecyclerView recyclerView2,
            @NonNull LinearLayout search0, @NonNull LinearLayout search2, @NonNull RelativeLayout tab0Content,
            @NonNull NestedScrollView tab1Content, @NonNull RelativeLayout tab2Content, @NonNull RelativeLayout tabs,
            @NonNull TextView textViewManagerAbbreviation, @NonNull TextView textViewManagerBusinessName,
            @NonNull TextView textViewManagerName, @NonNull TextView textViewManagerRating,
            @NonNull TextView textViewManagerWorkingHours, @NonNull TextView textViewPropertyAddress,
            @NonNull TextView textViewPropertyAmenities, @NonNull TextView textViewPropertyCategoryClassification,
            @NonNull TextView textViewPropertyClassification, @NonNull TextView textViewPropertyDescription,
            @NonNull TextView textViewPropertyForSale, @NonNull TextView textViewPropertyFrequency,
            @NonNull TextView textViewPropertyNoOfUnits, @NonNull TextView textViewPropertyPricingRange,
            @NonNull TextView textViewPropertyRegion, @NonNull TextView textViewPropertySize,
            @NonNull TextView textViewPropertyStatus, @NonNull TextView textViewPropertyStory,
            @NonNull Toolbar toolbar, @NonNull LinearLayout topTab0, @NonNull LinearLayout topTab1,
            @NonNull LinearLayout topTab2, @NonNull LinearLayout topTabDivider0,
            @NonNull LinearLayout topTabDivider1, @NonNull LinearLayout topTabDivider2,
            @NonNull TextView topTabTitle0, @NonNull TextView topTabTitle1, @NonNull TextView topTabTitle2) {
        // Plain stores with no copying or validation. Because all fields are final and assigned
        // here before the object is returned, any thread that receives the binding through normal
        // publication sees every field set.
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.dot00 = dot00;
        this.dot01 = dot01;
        this.dot10 = dot10;
        this.dot11 = dot11;
        this.dot20 = dot20;
        this.dot21 = dot21;
        this.dot30 = dot30;
        this.dot31 = dot31;
        this.dot40 = dot40;
        this.dot41 = dot41;
        this.dot50 = dot50;
        this.dot51 = dot51;
        this.editTextSearch0 = editTextSearch0;
        this.editTextSearch2 = editTextSearch2;
        this.fabNavigate = fabNavigate;
        this.imageViewCancelSearch0 = imageViewCancelSearch0;
        this.imageViewCancelSearch2 = imageViewCancelSearch2;
        this.imageViewLeft1 = imageViewLeft1;
        this.imageViewManagerPhoto = imageViewManagerPhoto;
        this.imageViewManagerVerified = imageViewManagerVerified;
        this.imageViewProperty = imageViewProperty;
        this.imageViewRight1 = imageViewRight1;
        this.layoutDots = layoutDots;
        this.listEmpty0 = listEmpty0;
        this.listEmpty2 = listEmpty2;
        this.loadingProgressBar = loadingProgressBar;
        this.navigation = navigation;
        this.recyclerView0 = recyclerView0;
        this.recyclerView2 = recyclerView2;
        this.search0 = search0;
        this.search2 = search2;
        this.tab0Content = tab0Content;
        this.tab1Content = tab1Content;
        this.tab2Content = tab2Content;
        this.tabs = tabs;
        this.textViewManagerAbbreviation = textViewManagerAbbreviation;
        this.textViewManagerBusinessName = textViewManagerBusinessName;
        this.textViewManagerName = textViewManagerName;
        this.textViewManagerRating = textViewManagerRating;
        this.textViewManagerWorkingHours = textViewManagerWorkingHours;
        this.textViewPropertyAddress = textViewPropertyAddress;
        this.textViewPropertyAmenities = textViewPropertyAmenities;
        this.textViewPropertyCategoryClassification = textViewPropertyCategoryClassification;
        this.textViewPropertyClassification = textViewPropertyClassification;
        this.textViewPropertyDescription = textViewPropertyDescription;
        this.textViewPropertyForSale = textViewPropertyForSale;
        this.textViewPropertyFrequency = textViewPropertyFrequency;
        this.textViewPropertyNoOfUnits = textViewPropertyNoOfUnits;
        this.textViewPropertyPricingRange = textViewPropertyPricingRange;
        this.textViewPropertyRegion = textViewPropertyRegion;
        this.textViewPropertySize = textViewPropertySize;
        this.textViewPropertyStatus = textViewPropertyStatus;
        this.textViewPropertyStory = textViewPropertyStory;
        this.toolbar = toolbar;
        this.topTab0 = topTab0;
        this.topTab1 = topTab1;
        this.topTab2 = topTab2;
        this.topTabDivider0 = topTabDivider0;
        this.topTabDivider1 = topTabDivider1;
        this.topTabDivider2 = topTabDivider2;
        this.topTabTitle0 = topTabTitle0;
        this.topTabTitle1 = topTabTitle1;
        this.topTabTitle2 = topTabTitle2;
    }

    /**
     * Narrows the ViewBinding return type from View to CoordinatorLayout, so callers get the
     * concrete root without a cast.
     */
    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        // Returns the view passed to bind, not a new inflation. Repeated calls yield the same
        // object.
        return rootView;
    }

    /**
     * Convenience form for when there is no container, such as a root used directly as an
     * activity's content view.
     */
    @NonNull
    public static ActivityPropertyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout_ attributes are not applied. They take effect only once the caller adds
        // the root to a container that supplies its own params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with a parent so the root's layout_ attributes are resolved against it.
     * attachToParent controls only whether the root is also added to that parent.
     */
    @NonNull
    public static ActivityPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to the inflater, even when attaching. When attaching,
        // LayoutInflater.inflate returns the parent instead of the new root, and bind needs the
        // layout root itself.
        View root = inflater.inflate(R.layout.activity_property, parent, false);
        // Precondition: when attachToParent is true, parent must be non-null, because addView is
        // called on it here directly. The root is added at the end of parent's children, the same
        // place the inflater would have put it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a lookup failure leaves the root already added to
        // the parent while the exception propagates.
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is a CoordinatorLayout containing every required id,
     * whether produced by inflate or inflated elsewhere. It keeps no reference to rootView unless
     * every lookup succeeds.
     */
    @NonNull
    public static ActivityPropertyBinding bind(@NonNull View rootView) {
        // Every required child view is looked up in turn; the first one missing aborts with its id.
        int id;
        // The labeled block is exited with break as soon as a lookup returns null. Control then
        // skips the return and reaches the throw below, with id still holding the failing resource
        // id.
        missingId:
        {
            // id is assigned before each lookup, not after, so that on a break it names the view
            // that was missing rather than the last one found.
            id = R.id.appBarLayout;
            // ViewBindings.findChildViewById searches below rootView and returns null when nothing
            // matches. Its generic return type is inferred from the local's declared type, so a
            // wrong widget type surfaces as a ClassCastException on this assignment, not as a
            // null.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            // This guard, repeated after every lookup, is what lets the constructor skip null
            // checks. Lookups are not retried, and later ids are never checked once one is
            // missing.
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.collapsingToolbarLayout;
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            // The twelve dot lookups follow index order: dot_0_0, dot_0_1, dot_1_0, and so on to
            // dot_5_1. If the layout lacked dot_3_0, the error would name dot_3_0 even if later
            // dots were also absent.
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

            id = R.id.dot_4_0;
            LinearLayout dot40 = ViewBindings.findChildViewById(rootView, id);
            if (dot40 == null) {
                break missingId;
            }

            id = R.id.dot_4_1;
            LinearLayout dot41 = ViewBindings.findChildViewById(rootView, id);
            if (dot41 == null) {
                break missingId;
            }

            id = R.id.dot_5_0;
            LinearLayout dot50 = ViewBindings.findChildViewById(rootView, id);
            if (dot50 == null) {
                break missingId;
            }

            id = R.id.dot_5_1;
            LinearLayout dot51 = ViewBindings.findChildViewById(rootView, id);
            if (dot51 == null) {
                break missingId;
            }

            // Search views for suffixes 0 and 2 are resolved as editText first, then cancel image,
            // then the search container later on. The error therefore reports whichever of these
            // comes first in this order, not in layout order.
            id = R.id.editTextSearch0;
            EditText editTextSearch0 = ViewBindings.findChildViewById(rootView, id);
            if (editTextSearch0 == null) {
                break missingId;
            }

            id = R.id.editTextSearch2;
            EditText editTextSearch2 = ViewBindings.findChildViewById(rootView, id);
            if (editTextSearch2 == null) {
                break missingId;
            }

            // Besides a null check, this line depends on the layout using FloatingActionButton
            // under id fabNavigate; see the note at the first lookup about type mismatches.
            id = R.id.fabNavigate;
            FloatingActionButton fabNavigate = ViewBindings.findChildViewById(rootView, id);
            if (fabNavigate == null) {
                break missingId;
            }

            id = R.id.imageViewCancelSearch0;
            ImageView imageViewCancelSearch0 = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCancelSearch0 == null) {
                break missingId;
            }

            id = R.id.imageViewCancelSearch2;
            ImageView imageViewCancelSearch2 = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCancelSearch2 == null) {
                break missingId;
            }

            id = R.id.imageViewLeft1;
            ImageView imageViewLeft1 = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLeft1 == null) {
                break missingId;
            }

            id = R.id.imageViewManagerPhoto;
            ImageView imageViewManagerPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imageViewManagerPhoto == null) {
                break missingId;
            }

            id = R.id.imageViewManagerVerified;
            ImageView imageViewManagerVerified = ViewBindings.findChildViewById(rootView, id);
            if (imageViewManagerVerified == null) {
                break missingId;
            }

            id = R.id.imageViewProperty;
            ImageView imageViewProperty = ViewBindings.findChildViewById(rootView, id);
            if (imageViewProperty == null) {
                break missingId;
            }

            id = R.id.imageViewRight1;
            ImageView imageViewRight1 = ViewBindings.findChildViewById(rootView, id);
            if (imageViewRight1 == null) {
                break missingId;
            }

            // Looked up after the image views, not beside the dots, so a layout missing both a dot
            // and layoutDots reports the dot.
            id = R.id.layoutDots;
            LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
            if (layoutDots == null) {
                break missingId;
            }

            // Both empty-state scroll views must exist even if a screen never shows them; a
            // missing one aborts the whole binding.
            id = R.id.list_empty_0;
            NestedScrollView listEmpty0 = ViewBindings.findChildViewById(rootView, id);
            if (listEmpty0 == null) {
                break missingId;
            }

            id = R.id.list_empty_2;
            NestedScrollView listEmpty2 = ViewBindings.findChildViewById(rootView, id);
            if (listEmpty2 == null) {
                break missingId;
            }

            id = R.id.loadingProgressBar;
            ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressBar == null) {
                break missingId;
            }

            id = R.id.navigation;
            RelativeLayout navigation = ViewBindings.findChildViewById(rootView, id);
            if (navigation == null) {
                break missingId;
            }

            // recycler_view_0 and recycler_view_2 use underscore ids while their fields use camel
            // case; id names, not field names, must match the layout.
            id = R.id.recycler_view_0;
            RecyclerView recyclerView0 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView0 == null) {
                break missingId;
            }

            id = R.id.recycler_view_2;
            RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView2 == null) {
                break missingId;
            }

            id = R.id.search_0;
            LinearLayout search0 = ViewBindings.findChildViewById(rootView, id);
            if (search0 == null) {
                break missingId;
            }

            id = R.id.search_2;
            LinearLayout search2 = ViewBindings.findChildViewById(rootView, id);
            if (search2 == null) {
                break missingId;
            }

            // The three tab containers are fetched with different declared types, so each id must
            // hold the matching widget: RelativeLayout for tab_0_content and tab_2_content,
            // NestedScrollView for tab_1_content.
            id = R.id.tab_0_content;
            RelativeLayout tab0Content = ViewBindings.findChildViewById(rootView, id);
            if (tab0Content == null) {
                break missingId;
            }

            id = R.id.tab_1_content;
            NestedScrollView tab1Content = ViewBindings.findChildViewById(rootView, id);
            if (tab1Content == null) {
                break missingId;
            }

            id = R.id.tab_2_content;
            RelativeLayout tab2Content = ViewBindings.findChildViewById(rootView, id);
            if (tab2Content == null) {
                break missingId;
            }

            id = R.id.tabs;
            RelativeLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            // Manager text views are resolved in field-name order, so the first reported missing
            // id among them follows that alphabetical sequence.
            id = R.id.textViewManagerAbbreviation;
            TextView textViewManagerAbbreviation = ViewBindings.findChildViewById(rootView, id);
            if (textViewManagerAbbreviation == null) {
                break missingId;
            }

            id = R.id.textViewManagerBusinessName;
            TextView textViewManagerBusinessName = ViewBindings.findChildViewById(rootView, id);
            if (textViewManagerBusinessName == null) {
                break missingId;
            }

            id = R.id.textViewManagerName;
            TextView textViewManagerName = ViewBindings.findChildViewById(rootView, id);
            if (textViewManagerName == null) {
                break missingId;
            }

            id = R.id.textViewManagerRating;
            TextView textViewManagerRating = ViewBindings.findChildViewById(rootView, id);
            if (textViewManagerRating == null) {
                break missingId;
            }

            id = R.id.textViewManagerWorkingHours;
            TextView textViewManagerWorkingHours = ViewBindings.findChildViewById(rootView, id);
            if (textViewManagerWorkingHours == null) {
                break missingId;
            }

            // Property text views follow, again in field-name order from textViewPropertyAddress
            // to textViewPropertyStory. Each is independent, and one absent id stops binding
            // before the rest are checked.
            id = R.id.textViewPropertyAddress;
            TextView textViewPropertyAddress = ViewBindings.findChildViewById(rootView, id);
            if (textViewPropertyAddress == null) {
                break missingId;
            }

            id = R.id.textViewPropertyAmenities;
            TextView textViewPropertyAmenities = ViewBindings.findChildViewById(rootView, id);
            if (textViewPropertyAmenities == null) {
                break missingId;
            }

            id = R.id.textViewPropertyCategoryClassification;
            TextView textViewPropertyCategoryClassification = ViewBindings.findChildViewById(rootView, id);
            if (textViewPropertyCategoryClassification == null) {
                break missingId;
            }

            id = R.id.textViewPropertyClassification;
            TextView textViewPropertyClassification = ViewBindings.findChildViewById(rootView, id);
            if (textViewPropertyClassification == null) {
                break missingId;
            }

            id = R.id.textViewPropertyDescription;
            TextView textViewPropertyDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewPropertyDescription == null) {
                break missingId;
            }

            id = R.id.textViewPropertyForSale;
            TextView textViewPropertyForSale = ViewBindings.findChildViewById(rootView, id);
            if (textViewPropertyForSale == null) {
                break missingId;
            }

            id = R.id.textViewPropertyFrequency;
            TextView textViewPropertyFrequency = ViewBindings.findChildViewById(rootView, id);
            if (textViewPropertyFrequency == null) {
                break missingId;
            }

            id = R.id.textViewPropertyNoOfUnits;
            TextView textViewPropertyNoOfUnits = ViewBindings.findChildViewById(rootView, id);
            if (textViewPropertyNoOfUnits == null) {
                break missingId;
            }

            id = R.id.textViewPropertyPricingRange;
            TextView textViewPropertyPricingRange = ViewBindings.findChildViewById(rootView, id);
            if (textViewPropertyPricingRange == null) {
                break missingId;
            }

            id = R.id.textViewPropertyRegion;
            TextView textViewPropertyRegion = ViewBindings.findChildViewById(rootView, id);
            if (textViewPropertyRegion == null) {
                break missingId;
            }

            id = R.id.textViewPropertySize;
            TextView textViewPropertySize = ViewBindings.findChildViewById(rootView, id);
            if (textViewPropertySize == null) {
                break missingId;
            }

            id = R.id.textViewPropertyStatus;
            TextView textViewPropertyStatus = ViewBindings.findChildViewById(rootView, id);
            if (textViewPropertyStatus == null) {
                break missingId;
            }

            id = R.id.textViewPropertyStory;
            TextView textViewPropertyStory = ViewBindings.findChildViewById(rootView, id);
            if (textViewPropertyStory == null) {
                break missingId;
            }

            // The Toolbar lookup fails with ClassCastException, not with the missing-view message,
            // if id toolbar holds a view of some other type.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The top tab group is resolved last, in three passes: the three tabs, then the three
            // dividers, then the three titles.
            id = R.id.top_tab_0;
            LinearLayout topTab0 = ViewBindings.findChildViewById(rootView, id);
            if (topTab0 == null) {
                break missingId;
            }

            id = R.id.top_tab_1;
            LinearLayout topTab1 = ViewBindings.findChildViewById(rootView, id);
            if (topTab1 == null) {
                break missingId;
            }

            id = R.id.top_tab_2;
            LinearLayout topTab2 = ViewBindings.findChildViewById(rootView, id);
            if (topTab2 == null) {
                break missingId;
            }

            id = R.id.top_tab_divider_0;
            LinearLayout topTabDivider0 = ViewBindings.findChildViewById(rootView, id);
            if (topTabDivider0 == null) {
                break missingId;
            }

            id = R.id.top_tab_divider_1;
            LinearLayout topTabDivider1 = ViewBindings.findChildViewById(rootView, id);
            if (topTabDivider1 == null) {
                break missingId;
            }

            id = R.id.top_tab_divider_2;
            LinearLayout topTabDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (topTabDivider2 == null) {
                break missingId;
            }

            id = R.id.top_tab_title_0;
            TextView topTabTitle0 = ViewBindings.findChildViewById(rootView, id);
            if (topTabTitle0 == null) {
                break missingId;
            }

            id = R.id.top_tab_title_1;
            TextView topTabTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (topTabTitle1 == null) {
                break missingId;
            }

            // Final lookup; reaching the return below means every required view was found with its
            // declared type.
            id = R.id.top_tab_title_2;
            TextView topTabTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (topTabTitle2 == null) {
                break missingId;
            }

            // The cast of rootView to CoordinatorLayout happens only here, after every child
            // lookup, so a tree with a different root type still reports a missing child first if
            // one is absent. Otherwise it throws ClassCastException.
            return new ActivityPropertyBinding((CoordinatorLayout) rootView, appBarLayout, collapsingToolbarLayout,
                    dot00, dot01, dot10, dot11, dot20, dot21, dot30, dot31, dot40, dot41, dot50, dot51, editTextSearch0,
                    editTextSearch2, fabNavigate, imageViewCancelSearch0, imageViewCancelSearch2, imageViewLeft1,
                    imageViewManagerPhoto, imageViewManagerVerified, imageViewProperty, imageViewRight1, layoutDots,
                    listEmpty0, listEmpty2, loadingProgressBar, navigation, recyclerView0, recyclerView2, search0,
                    search2, tab0Content, tab1Content, tab2Content, tabs, textViewManagerAbbreviation,
                    textViewManagerBusinessName, textViewManagerName, textViewManagerRating,
                    textViewManagerWorkingHours, textViewPropertyAddress, textViewPropertyAmenities,
                    textViewPropertyCategoryClassification, textViewPropertyClassification,
                    textViewPropertyDescription, textViewPropertyForSale, textViewPropertyFrequency,
                    textViewPropertyNoOfUnits, textViewPropertyPricingRange, textViewPropertyRegion,
                    textViewPropertySize, textViewPropertyStatus, textViewPropertyStory, toolbar, topTab0, topTab1,
                    topTab2, topTabDivider0, topTabDivider1, topTabDivider2, topTabTitle0, topTabTitle1, topTabTitle2);
        }
        // Reached only through a break. getResourceName turns the integer id into its
        // package:type/entry form so the message is readable, and it throws
        // Resources.NotFoundException instead if the id is unknown to the view's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resource name appended. Callers see which id was
        // absent, but not how many others were also missing, since checking stopped at the first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
