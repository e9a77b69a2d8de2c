/*
 * Binds the views of the fragment_home layout to typed, final fields so callers reach them without
 * repeated lookups. Callers get an instance from inflate, which inflates the layout and hands the
 * root to bind, or they call bind directly on a root that is already inflated. The private
 * constructor is reached only from bind. bind looks up each of the twenty required child ids in a
 * fixed order and either builds the binding with all of them or throws for the first one it cannot
 * find, so a returned binding never holds a null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.valbelix.imsaver.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding {
  /**
   * Kept private and returned through getRoot. bind casts the given root to RelativeLayout, so a
   * layout whose root is another view type fails with a ClassCastException rather than a
   * missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once in the constructor from a lookup in bind that returned
   * non-null, so callers may use it without null checks.
   */
  @NonNull
  public final MaterialCardView businessStatus;

  @NonNull
  public final MaterialCardView directChat;

  @NonNull
  public final ImageView imgEight;

  @NonNull
  public final ImageView imgFour;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgSeven;

  @NonNull
  public final ImageView imgSix;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final ImageView imgTwo;

  @NonNull
  public final MaterialCardView statusSaver;

  @NonNull
  public final MaterialCardView stylishNumber;

  @NonNull
  public final MaterialCardView stylishText;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final MaterialCardView textRepeat;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final MaterialCardView wamr;

  /**
   * Only bind calls this, and only after every lookup has succeeded; it stores the root and the
   * views in the order of its parameters.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView businessStatus, @NonNull MaterialCardView directChat,
      @NonNull ImageView imgEight, @NonNull ImageView imgFour, @NonNull ImageView imgOne,
      @NonNull ImageView imgSeven, @NonNull ImageView imgSix, @NonNull ImageView imgThree,
      @NonNull ImageView imgTwo, @NonNull MaterialCardView statusSaver,
      @NonNull MaterialCardView stylishNumber, @NonNull MaterialCardView stylishText,
      @NonNull TextView textEight, @NonNull TextView textFour, @NonNull TextView textOne,
      @NonNull MaterialCardView textRepeat, @NonNull TextView textSeven, @NonNull TextView textSix,
      @NonNull TextView textThree, @NonNull TextView textTwo, @NonNull MaterialCardView wamr) {
    this.rootView = rootView;
    this.businessStatus = businessStatus;
    this.directChat = directChat;
    this.imgEight = imgEight;
    this.imgFour = imgFour;
    this.imgOne = imgOne;
    this.imgSeven = imgSeven;
    this.imgSix = imgSix;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
    this.statusSaver = statusSaver;
    this.stylishNumber = stylishNumber;
    this.stylishText = stylishText;
    this.textEight = textEight;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textRepeat = textRepeat;
    this.textSeven = textSeven;
    this.textSix = textSix;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.wamr = wamr;
  }

  /**
   * Returns the view that bind was given, cast to RelativeLayout; every call returns the same
   * object.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_home and binds it. A non-null parent supplies layout params for the new root
   * even when the root is not attached. Passing attachToParent as true needs a non-null parent,
   * because the root is then added with parent.addView.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than the
    // parent, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching is done here by hand rather than through inflate, which keeps root pointing at the
    // layout root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id and wraps them in a new binding. It throws
   * NullPointerException naming the first id it cannot find.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so when a break leaves the block, id still holds the
    // id that failed and the code after the block can name it.
    missingId: {
      id = R.id.business_status;
      // The lookup searches below rootView and returns null when no view has that id, which ends
      // the lookups. The generic result is cast to the declared type, so a view of another class
      // with this id raises ClassCastException here.
      MaterialCardView businessStatus = ViewBindings.findChildViewById(rootView, id);
      if (businessStatus == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported. With business_status present but
      // both direct_chat and img_eight absent, the break happens here and the message names
      // direct_chat only.
      id = R.id.direct_chat;
      MaterialCardView directChat = ViewBindings.findChildViewById(rootView, id);
      if (directChat == null) {
        break missingId;
      }

      id = R.id.img_eight;
      ImageView imgEight = ViewBindings.findChildViewById(rootView, id);
      if (imgEight == null) {
        break missingId;
      }

      id = R.id.img_four;
      ImageView imgFour = ViewBindings.findChildViewById(rootView, id);
      if (imgFour == null) {
        break missingId;
      }

      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_seven;
      ImageView imgSeven = ViewBindings.findChildViewById(rootView, id);
      if (imgSeven == null) {
        break missingId;
      }

      id = R.id.img_six;
      ImageView imgSix = ViewBindings.findChildViewById(rootView, id);
      if (imgSix == null) {
        break missingId;
      }

      id = R.id.img_three;
      ImageView imgThree = ViewBindings.findChildViewById(rootView, id);
      if (imgThree == null) {
        break missingId;
      }

      id = R.id.img_two;
      ImageView imgTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTwo == null) {
        break missingId;
      }

      id = R.id.status_saver;
      MaterialCardView statusSaver = ViewBindings.findChildViewById(rootView, id);
      if (statusSaver == null) {
        break missingId;
      }

      id = R.id.stylish_number;
      MaterialCardView stylishNumber = ViewBindings.findChildViewById(rootView, id);
      if (stylishNumber == null) {
        break missingId;
      }

      id = R.id.stylish_text;
      MaterialCardView stylishText = ViewBindings.findChildViewById(rootView, id);
      if (stylishText == null) {
        break missingId;
      }

      id = R.id.text_eight;
      TextView textEight = ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = R.id.text_four;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_repeat;
      MaterialCardView textRepeat = ViewBindings.findChildViewById(rootView, id);
      if (textRepeat == null) {
        break missingId;
      }

      id = R.id.text_seven;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.text_six;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.wamr;
      MaterialCardView wamr = ViewBindings.findChildViewById(rootView, id);
      if (wamr == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view. The cast of rootView to
      // RelativeLayout happens here, after every lookup.
      return new FragmentHomeBinding((RelativeLayout) rootView, businessStatus, directChat,
          imgEight, imgFour, imgOne, imgSeven, imgSix, imgThree, imgTwo, statusSaver, stylishNumber,
          stylishText, textEight, textFour, textOne, textRepeat, textSeven, textSix, textThree,
          textTwo, wamr);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, e.g.
    // com.valbelix.imsaver:id/direct_chat, so the message names the view instead of giving a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended to a fixed prefix. Nothing in bind catches this exception, so it
    // reaches the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
