/*
 * Binds the pokemon_genius_icon layout: a root LinearLayout and a CircleImageView, from the
 * hdodenhof circleimageview library, with ID pokemon_image_icon. The inflate overloads and bind
 * share one path ending in bind. bind returns a holder only when the icon view is present and
 * otherwise throws a NullPointerException naming the ID.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PokemonGeniusIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView pokemonImageIcon;

  private PokemonGeniusIconBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView pokemonImageIcon) {
    this.rootView = rootView;
    this.pokemonImageIcon = pokemonImageIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PokemonGeniusIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PokemonGeniusIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here supplies layout params while attach stays false, so the returned View is
    // the layout root; addView below attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.pokemon_genius_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PokemonGeniusIconBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.pokemon_image_icon;
      CircleImageView pokemonImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (pokemonImageIcon == null) {
        break missingId;
      }

      // Reached only after the lookup succeeds; the cast expects the layout's root to be a
      // LinearLayout.
      return new PokemonGeniusIconBinding((LinearLayout) rootView, pokemonImageIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
