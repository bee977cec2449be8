/*
 * Builds the profile screen. onCreateView inflates the layout, checks that each required view
 * exists, wraps the kept views in a ProfileBinding, fills the header from the current UserSession,
 * and asks the view model to reload the reseller keyed by the device's Android ID. Results come
 * back through LiveData observers tied to the view lifecycle. Taps on the cards, the sign-out
 * button and the profile image go to shared listener classes that receive this fragment. binding
 * is the state everything shares and exists only between onCreateView and onDestroyView, so
 * bindUserInfo and loadProfile must run inside that window. logout wipes the stored preferences
 * and the session holder, then navigates to the login destination.
 */
package com.melritec.topup.ui.profile;

import com.melritec.topup.R;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import app.banking.SessionStore;
import app.banking.StockType;
import app.banking.UserSession;
import app.banking.UserSession.UserSessionCompanion;
import app.ui.FragmentCallback;
import app.ui.click.ProfileClickListener;

import app.callbacks.NotificationCallbackListener;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.melritec.topup.databinding.ProfileBinding;

import com.google.gson.Gson;


import clicks.BalanceClickListener;
import clicks.FlexiClickListener;

import profile.ProfileDialogClickListener;
import profile.ProfileImageUploader;
import profile.ProfileViewModel;

import soup.neumorphism.NeumorphImageView;
import soup.neumorphism.NeumorphTextView;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView. The code below asserts it with
     * checkNotNull, which throws NullPointerException if it is read outside that window.
     */
    public ProfileBinding binding;
    /**
     * Obtained with this fragment as owner, so the same instance lives for the fragment's whole
     * life and outlives each binding when the view is re-created.
     */
    public ProfileViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater fails here with a message naming the parameter, before anything is
        // inflated.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Assigned before any use, so the uninitialized-property branches near the end are taken
        // only if ViewModelProvider returned null, which its non-null contract rules out.
        this.viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Attaching it here as well would give the view a parent twice.
        View inflate = layoutInflater.inflate(R.layout.profile_fragment, container, false);
        // missingId always holds the id being checked, so the failure message at the end names the exact
        // view that was not found.
        int missingId = R.id.button_text;
        // button_text, gridLayout2, imageView, imageView33 and nameImage are only checked for
        // presence. None of them is passed to ProfileBinding.
        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.button_text) != null) {
            missingId = R.id.gridLayout2;
            if ((GridLayout) ViewBindings.findChildViewById(inflate, R.id.gridLayout2) != null) {
                missingId = R.id.imageView;
                if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView) != null) {
                    missingId = R.id.imageView33;
                    if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView33) != null) {
                        missingId = R.id.name_change_card;
                        CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate, R.id.name_change_card);
                        if (cardView2 != null) {
                            missingId = R.id.nameImage;
                            if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.nameImage) != null) {
                                missingId = R.id.password_changecard;
                                CardView cardView3 = (CardView) ViewBindings.findChildViewById(inflate, R.id.password_changecard);
                                if (cardView3 != null) {
                                    missingId = R.id.pin_changecard;
                                    CardView cardView4 = (CardView) ViewBindings.findChildViewById(inflate, R.id.pin_changecard);
                                    if (cardView4 != null) {
                                        missingId = R.id.profileImage;
                                        NeumorphImageView neumorphImageView = (NeumorphImageView) ViewBindings.findChildViewById(inflate, R.id.profileImage);
                                        if (neumorphImageView != null) {
                                            missingId = R.id.profileName;
                                            NeumorphTextView neumorphTextView = (NeumorphTextView) ViewBindings.findChildViewById(inflate, R.id.profileName);
                                            if (neumorphTextView != null) {
                                                missingId = R.id.progressBar4;
                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar4);
                                                if (progressBar != null) {
                                                    missingId = R.id.reselelr_level;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.reselelr_level);
                                                    if (textView2 != null) {
                                                        missingId = R.id.signout;
                                                        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.signout);
                                                        if (button != null) {
                                                            missingId = R.id.stockBalance;
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.stockBalance);
                                                            if (textView3 != null) {
                                                                // The root is cast rather than looked up, so the
                                                                // layout's top-level element must be a
                                                                // ConstraintLayout or this cast throws
                                                                // ClassCastException.
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                this.binding = new ProfileBinding(constraintLayout, cardView2, cardView3, cardView4, neumorphImageView, neumorphTextView, progressBar, textView2, button, textView3);
                                                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "bd.root");
                                                                // bindUserInfo reads this.binding, so it must come
                                                                // after the assignment above. Called any earlier,
                                                                // its checkNotNull would throw.
                                                                bindUserInfo();
                                                                ProfileBinding profileBinding = this.binding;
                                                                Intrinsics.checkNotNull(profileBinding);
                                                                // The bar is shown before the reload starts, and
                                                                // nothing in this method hides it again.
                                                                profileBinding.progressBar.setVisibility(View.VISIBLE);
                                                                ProfileViewModel profileViewModel = this.viewModel;
                                                                if (profileViewModel != null) {
                                                                    // Prefixing "" turns a null result from
                                                                    // Settings.Secure.getString into the text "null".
                                                                    // Because of that, the checkNotNull below cannot
                                                                    // fail and reloadReseller always receives a string.
                                                                    String string = "" + Settings.Secure.getString(requireActivity().getContentResolver(), "android_id");
                                                                    Intrinsics.checkNotNull(string);
                                                                    profileViewModel.reloadReseller(string);
                                                                    ProfileViewModel profileViewModel2 = this.viewModel;
                                                                    if (profileViewModel2 != null) {
                                                                        // Every observer here uses getViewLifecycleOwner().
                                                                        // The view lifecycle is destroyed before
                                                                        // onDestroyView clears binding, so these callbacks
                                                                        // stop before the views go away. A fresh set is
                                                                        // registered each time the view is re-created.
                                                                        profileViewModel2.getImageResult().observe(getViewLifecycleOwner(), new ProfileImageUploader(this));
                                                                        ProfileViewModel profileViewModel3 = this.viewModel;
                                                                        if (profileViewModel3 != null) {
                                                                            profileViewModel3.getProfileResult().observe(getViewLifecycleOwner(), new NotificationCallbackListener(this, 14));
                                                                            ProfileBinding profileBinding2 = this.binding;
                                                                            Intrinsics.checkNotNull(profileBinding2);
                                                                            // The same listener class serves the PIN card
                                                                            // further down, built with 0 here and 1 there.
                                                                            profileBinding2.signout.setOnClickListener(new ProfileDialogClickListener(this, 0));
                                                                            ProfileViewModel profileViewModel4 = this.viewModel;
                                                                            if (profileViewModel4 != null) {
                                                                                profileViewModel4.getResellerResult().observe(getViewLifecycleOwner(), new FragmentCallback(this, 14));
                                                                                // Registers the activity-result launcher that the profile image click starts
                                                                                CropImageContract offerAdapter = new CropImageContract();
                                                                                // A second ProfileImageUploader instance, separate
                                                                                // from the LiveData observer above, receives the
                                                                                // cropper's activity result.
                                                                                ProfileImageUploader profileObserver = new ProfileImageUploader(this);
                                                                                ActivityResultLauncher<CropImageContractOptions> launcher = registerForActivityResult(offerAdapter, profileObserver);
                                                                                // registerForActivityResult throws once the fragment
                                                                                // is past CREATED, so the launcher is always set here.
                                                                                if (launcher != null) {
                                                                                    ProfileBinding profileBinding3 = this.binding;
                                                                                    Intrinsics.checkNotNull(profileBinding3);
                                                                                    profileBinding3.nameChangeCard.setOnClickListener(new FlexiClickListener(this, 4));
                                                                                    ProfileBinding profileBinding4 = this.binding;
                                                                                    Intrinsics.checkNotNull(profileBinding4);
                                                                                    profileBinding4.pinChangecard.setOnClickListener(new ProfileDialogClickListener(this, 1));
                                                                                    ProfileBinding profileBinding5 = this.binding;
                                                                                    Intrinsics.checkNotNull(profileBinding5);
                                                                                    profileBinding5.passwordChangecard.setOnClickListener(new BalanceClickListener(this, 4));
                                                                                    ProfileBinding profileBinding6 = this.binding;
                                                                                    Intrinsics.checkNotNull(profileBinding6);
                                                                                    // The launcher is handed only to the profile image's
                                                                                    // listener. The three cards get listeners that hold
                                                                                    // just this fragment and an integer.
                                                                                    profileBinding6.profileImage.setOnClickListener(new ProfileClickListener(this, launcher, 1));
                                                                                    // The root is returned unattached, and the fragment
                                                                                    // manager adds it to container.
                                                                                    return constraintLayout;
                                                                                }
                                                                                // Not reached: registerForActivityResult above has
                                                                                // already thrown this error.
                                                                                throw new IllegalStateException("Fragment " + this + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
                                                                            }
                                                                            // Intrinsics.throwUninitializedPropertyAccessException
                                                                            // always throws. The throw null that follows only
                                                                            // satisfies the compiler's flow analysis, and each
                                                                            // of the four such pairs below works the same way.
                                                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                                            throw null;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                                        throw null;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                                throw null;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup above returns null. getResourceName expands the id into
        // the package:id/name form, for example ending in id/signout, for the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // The superclass runs first, so the view lifecycle is already destroyed when binding is
        // dropped.
        super.onDestroyView();
        // The fragment can outlive its view, for instance on the back stack. Clearing the
        // reference lets the old views be collected until onCreateView builds a new binding.
        this.binding = null;
    }

    public final void logout() {
        new Gson();
        // getActivity() may return null, for example when the fragment is detached. In that case the
        // preferences are left untouched, but the session is still cleared and navigation still
        // happens.
        Context context = getActivity();
        // MODE_PRIVATE opens the app-private preferences file. Every key in it is wiped below, not
        // only session keys.
        SharedPreferences sharedPreferences = context != null ? context.getSharedPreferences("com.mayerduwa.adminsharedprfs", Context.MODE_PRIVATE) : null;
        SharedPreferences.Editor edit = sharedPreferences != null ? sharedPreferences.edit() : null;
        // The session holder is cleared unconditionally, before and independent of the preference
        // edit.
        SessionStore.instance = null;
        if (edit != null) {
            // clear() marks every key for removal. The apply() below commits that in memory at
            // once and writes it to disk in the background, so logout does not wait on storage.
            edit.clear();
        }
        if (edit != null) {
            edit.apply();
        }
        // NavController.navigate throws IllegalArgumentException if this action is not reachable
        // from the current destination, so logout only works while this fragment is the current
        // destination.
        ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_navigation_profile_to_navigation_login);
        NavHostFragment.findNavController(this).navigate(action);
    }

    /**
     * Fills the name, level and stock balance texts and loads the photo. It requires binding to be
     * set, so it is valid only between onCreateView and onDestroyView.
     */
    public final void bindUserInfo() {
        ProfileBinding profileBinding = this.binding;
        Intrinsics.checkNotNull(profileBinding);
        // Each field below asks the companion for the instance again rather than keeping one
        // reference, and a null session is handled separately for every field.
        UserSessionCompanion companion = UserSession.Companion;
        UserSession user = companion.getInstance();
        // With no session the name is null, and TextView shows a null text as empty.
        profileBinding.profileName.setText(user != null ? user.getName() : null);
        ProfileBinding profileBinding2 = this.binding;
        Intrinsics.checkNotNull(profileBinding2);
        UserSession user2 = companion.getInstance();
        StockType type;
        String title;
        // A title is read only when both the session and its type are non-null; otherwise title
        // stays null.
        if (user2 != null && (type = user2.getType()) != null) {
            title = type.getTitle();
        } else {
            title = null;
        }
        // String concatenation prints a null title as "null". A type titled Gold shows the prefix
        // followed by Gold, and no session shows the prefix followed by null.
        profileBinding2.reselelrLevel.setText("লেভেলঃ " + title);
        ProfileBinding profileBinding3 = this.binding;
        Intrinsics.checkNotNull(profileBinding3);
        UserSession user3 = companion.getInstance();
        StockType type2;
        Float stockBalance;
        if (user3 != null && (type2 = user3.getType()) != null) {
            // Same null chain as the title, but for the level's stock balance.
            stockBalance = type2.getStock_balance();
        } else {
            stockBalance = null;
        }
        // A Float balance of 1500 prints as 1500.0 after the prefix, and a missing session or type
        // prints null.
        profileBinding3.stockBalance.setText("লেভেল এর স্টক ব্যালেন্সঃ " + stockBalance);
        // The image load is tied to requireContext(), and the logo_profile drawable is used while the image
        // loads or when the photo is null.
        RequestManager requestManager = Glide.with(requireContext());
        UserSession user4 = companion.getInstance();
        RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) requestManager.load(user4 != null ? user4.getPhoto() : null)
                .placeholder(R.drawable.logo_profile)).centerCrop();
        ProfileBinding profileBinding4 = this.binding;
        Intrinsics.checkNotNull(profileBinding4);
        // into() starts the asynchronous load and binds it to the current profileImage view.
        requestBuilder.into(profileBinding4.profileImage);
    }

    /** Reloads the reseller from the server; the answer rebinds the header (FragmentCallback kind 14). */
    public final void loadProfile() {
        // Unlike onCreateView, binding is used here without a check. Called after onDestroyView
        // this throws NullPointerException, and called before onCreateView viewModel is still
        // null.
        binding.progressBar.setVisibility(View.VISIBLE);
        // Uses the same key as onCreateView, so a null Android ID is sent as the text "null".
        viewModel.reloadReseller("" + Settings.Secure.getString(requireActivity().getContentResolver(), "android_id"));
    }
}
