/*
 * Wraps a confirm_pin_dialog view tree and exposes grouping LinearLayouts and RelativeLayouts
 * named zero through nine, plus backspace and check layouts with their icons. It also exposes a
 * pin container with four image views and four text views indexed 0 to 3, and a message text view.
 * inflate creates the tree and calls bind, which looks up all 29 children by id in a fixed order
 * and fails on the first one missing. Unlike ConfirmDialogBinding and
 * ConnectionErrorDialogBinding, no public field aliases the root; the root is reachable only
 * through getRoot.
 */
package ke.marima.tenant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ke.marima.tenant.R;

public final class ConfirmPinDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of four LinearLayouts named for groups of keys, alongside oneToThree, fourToSix and
   * sevenToNine. It is held only as a container reference and is required like every other child.
   */
  @NonNull
  public final LinearLayout backZeroClear;

  @NonNull
  public final RelativeLayout backspace;

  @NonNull
  public final RelativeLayout check;

  @NonNull
  public final RelativeLayout eight;

  @NonNull
  public final RelativeLayout five;

  @NonNull
  public final RelativeLayout four;

  @NonNull
  public final LinearLayout fourToSix;

  /**
   * The icon views are found by their own ids rather than through the backspace and check layouts,
   * so the layout must give each icon its own id.
   */
  @NonNull
  public final ImageView imageViewBackspace;

  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final LinearLayout input;

  @NonNull
  public final RelativeLayout nine;

  @NonNull
  public final RelativeLayout one;

  @NonNull
  public final LinearLayout oneToThree;

  /**
   * pin is only the container; its eight child views are held as separate fields, each found by
   * id, not read from pin by child index.
   */
  @NonNull
  public final LinearLayout pin;

  /**
   * pinInvisible0 to pinInvisible3 and pinVisible0 to pinVisible3 form two parallel sets indexed 0
   * to 3. Each index has one ImageView and one TextView, and bind requires all eight.
   */
  @NonNull
  public final ImageView pinInvisible0;

  @NonNull
  public final ImageView pinInvisible1;

  @NonNull
  public final ImageView pinInvisible2;

  @NonNull
  public final ImageView pinInvisible3;

  @NonNull
  public final TextView pinVisible0;

  @NonNull
  public final TextView pinVisible1;

  @NonNull
  public final TextView pinVisible2;

  @NonNull
  public final TextView pinVisible3;

  @NonNull
  public final RelativeLayout seven;

  @NonNull
  public final LinearLayout sevenToNine;

  @NonNull
  public final RelativeLayout six;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final RelativeLayout three;

  @NonNull
  public final RelativeLayout two;

  @NonNull
  public final RelativeLayout zero;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned non-null,
   * so each field is a live view from one tree. The argument order must match the field list
   * exactly, since most parameters share a type and a swapped pair would still compile.
   */
  private ConfirmPinDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backZeroClear, @NonNull RelativeLayout backspace,
      @NonNull RelativeLayout check, @NonNull RelativeLayout eight, @NonNull RelativeLayout five,
      @NonNull RelativeLayout four, @NonNull LinearLayout fourToSix,
      @NonNull ImageView imageViewBackspace, @NonNull ImageView imageViewCheck,
      @NonNull LinearLayout input, @NonNull RelativeLayout nine, @NonNull RelativeLayout one,
      @NonNull LinearLayout oneToThree, @NonNull LinearLayout pin,
      @NonNull ImageView pinInvisible0, @NonNull ImageView pinInvisible1,
      @NonNull ImageView pinInvisible2, @NonNull ImageView pinInvisible3,
      @NonNull TextView pinVisible0, @NonNull TextView pinVisible1, @NonNull TextView pinVisible2,
      @NonNull TextView pinVisible3, @NonNull RelativeLayout seven,
      @NonNull LinearLayout sevenToNine, @NonNull RelativeLayout six,
      @NonNull TextView textViewMessage, @NonNull RelativeLayout three,
      @NonNull RelativeLayout two, @NonNull RelativeLayout zero) {
    this.rootView = rootView;
    this.backZeroClear = backZeroClear;
    this.backspace = backspace;
    this.check = check;
    this.eight = eight;
    this.five = five;
    this.four = four;
    this.fourToSix = fourToSix;
    this.imageViewBackspace = imageViewBackspace;
    this.imageViewCheck = imageViewCheck;
    this.input = input;
    this.nine = nine;
    this.one = one;
    this.oneToThree = oneToThree;
    this.pin = pin;
    this.pinInvisible0 = pinInvisible0;
    this.pinInvisible1 = pinInvisible1;
    this.pinInvisible2 = pinInvisible2;
    this.pinInvisible3 = pinInvisible3;
    this.pinVisible0 = pinVisible0;
    this.pinVisible1 = pinVisible1;
    this.pinVisible2 = pinVisible2;
    this.pinVisible3 = pinVisible3;
    this.seven = seven;
    this.sevenToNine = sevenToNine;
    this.six = six;
    this.textViewMessage = textViewMessage;
    this.three = three;
    this.two = two;
    this.zero = zero;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmPinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is returned unattached and without layout
    // parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmPinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout parameters, and the explicit
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.confirm_pin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmPinDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below. A pass that
    // clears all 29 checks ends in the return and never reaches that path.
    missingId: {
      // Lookups run in this fixed order and only the first missing id is reported. For example, if
      // both one and zero are absent, the break happens at one, which is checked earlier, and zero
      // is never looked up.
      id = R.id.back_zero_clear;
      LinearLayout backZeroClear = ViewBindings.findChildViewById(rootView, id);
      if (backZeroClear == null) {
        break missingId;
      }

      id = R.id.backspace;
      RelativeLayout backspace = ViewBindings.findChildViewById(rootView, id);
      if (backspace == null) {
        break missingId;
      }

      id = R.id.check;
      RelativeLayout check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.eight;
      RelativeLayout eight = ViewBindings.findChildViewById(rootView, id);
      if (eight == null) {
        break missingId;
      }

      id = R.id.five;
      RelativeLayout five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      RelativeLayout four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.four_to_six;
      LinearLayout fourToSix = ViewBindings.findChildViewById(rootView, id);
      if (fourToSix == null) {
        break missingId;
      }

      id = R.id.imageViewBackspace;
      ImageView imageViewBackspace = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackspace == null) {
        break missingId;
      }

      id = R.id.imageViewCheck;
      ImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.input;
      LinearLayout input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.nine;
      RelativeLayout nine = ViewBindings.findChildViewById(rootView, id);
      if (nine == null) {
        break missingId;
      }

      id = R.id.one;
      RelativeLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.one_to_three;
      LinearLayout oneToThree = ViewBindings.findChildViewById(rootView, id);
      if (oneToThree == null) {
        break missingId;
      }

      id = R.id.pin;
      LinearLayout pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      // All four pinInvisible ids are checked before any pinVisible id, so a tree missing both
      // pinInvisible3 and pinVisible0 reports pinInvisible3.
      id = R.id.pinInvisible0;
      ImageView pinInvisible0 = ViewBindings.findChildViewById(rootView, id);
      if (pinInvisible0 == null) {
        break missingId;
      }

      id = R.id.pinInvisible1;
      ImageView pinInvisible1 = ViewBindings.findChildViewById(rootView, id);
      if (pinInvisible1 == null) {
        break missingId;
      }

      id = R.id.pinInvisible2;
      ImageView pinInvisible2 = ViewBindings.findChildViewById(rootView, id);
      if (pinInvisible2 == null) {
        break missingId;
      }

      id = R.id.pinInvisible3;
      ImageView pinInvisible3 = ViewBindings.findChildViewById(rootView, id);
      if (pinInvisible3 == null) {
        break missingId;
      }

      id = R.id.pinVisible0;
      TextView pinVisible0 = ViewBindings.findChildViewById(rootView, id);
      if (pinVisible0 == null) {
        break missingId;
      }

      id = R.id.pinVisible1;
      TextView pinVisible1 = ViewBindings.findChildViewById(rootView, id);
      if (pinVisible1 == null) {
        break missingId;
      }

      id = R.id.pinVisible2;
      TextView pinVisible2 = ViewBindings.findChildViewById(rootView, id);
      if (pinVisible2 == null) {
        break missingId;
      }

      id = R.id.pinVisible3;
      TextView pinVisible3 = ViewBindings.findChildViewById(rootView, id);
      if (pinVisible3 == null) {
        break missingId;
      }

      id = R.id.seven;
      RelativeLayout seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.seven_to_nine;
      LinearLayout sevenToNine = ViewBindings.findChildViewById(rootView, id);
      if (sevenToNine == null) {
        break missingId;
      }

      id = R.id.six;
      RelativeLayout six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.three;
      RelativeLayout three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      RelativeLayout two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.zero;
      RelativeLayout zero = ViewBindings.findChildViewById(rootView, id);
      if (zero == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups, so a root of another type
      // passes every id check and then fails with ClassCastException.
      return new ConfirmPinDialogBinding((RelativeLayout) rootView, backZeroClear, backspace, check,
          eight, five, four, fourToSix, imageViewBackspace, imageViewCheck, input, nine, one,
          oneToThree, pin, pinInvisible0, pinInvisible1, pinInvisible2, pinInvisible3, pinVisible0,
          pinVisible1, pinVisible2, pinVisible3, seven, sevenToNine, six, textViewMessage, three,
          two, zero);
    }
    // id still holds the value from the failed step. getResourceName maps it to a
    // package:type/entry name, which the NullPointerException carries in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
