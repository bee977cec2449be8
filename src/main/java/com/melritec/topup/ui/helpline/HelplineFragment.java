/*
 * Builds the helpline screen by inflating its layout and confirming that every view it expects is
 * present. It then wraps the kept views in a FragmentHelplineBinding, fills the notice text from
 * the AppConfig instance and attaches four click listeners. Every listener receives the same
 * Ref.ObjectRef holding that config along with this fragment, so all four read one shared holder
 * rather than each fetching the config separately. The binding exists only between a successful
 * onCreateView and onDestroyView, and reads outside that window see null.
 */
package com.melritec.topup.ui.helpline;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.melritec.topup.R;

import com.melritec.topup.databinding.FragmentHelplineBinding;

import app.ui.click.ActionClickListener;
import app.ui.click.HelplineClickListener;
import app.ui.click.ProfileClickListener;
import app.ui.click.TelegramAddBalanceClickListener;
import app.ui.click.ViewModelHolder;

import app.banking.AppConfig;

import kotlin.jvm.internal.Ref;

import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphTextView;

public final class HelplineFragment extends Fragment {
    /**
     * Assigned only after every required view has been found and cleared in onDestroyView, so it
     * is non-null only while the fragment has a live view hierarchy.
     */
    public FragmentHelplineBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The provider is scoped to this fragment, so the first call creates the ViewModelHolder
        // and later calls return the same instance while the fragment's ViewModelStore is alive.
        ViewModelHolder viewModelHolder = new ViewModelProvider(this).get(ViewModelHolder.class);

        // attachToRoot is false, so the returned view is the layout's own root, which is later
        // cast to ScrollView; the container only supplies layout parameters.
        View view = inflater.inflate(R.layout.fragment_helpline, container, false);

        // Find views; the first required view that is missing ends in the exception below
        int missingId = R.id.button_text;
        // Each check sets missingId before testing, so when the chain stops, missingId names exactly the first
        // absent view. Views that are checked but not kept still must exist in the layout.
        if ((TextView) ViewBindings.findChildViewById(view, R.id.button_text) != null) {
            // Example: if button_text and imageView exist but imageView33 does not, missingId is
            // left at imageView33 when the third test fails, and that is the name the exception
            // reports.
            missingId = R.id.imageView;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView) != null) {
                missingId = R.id.imageView33;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView33) != null) {
                    missingId = R.id.imageView33s;
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView33s) != null) {
                        missingId = R.id.notice_groupcard;
                        // Only notice_groupcard, notice_text, problem_submit_card,
                        // problemsolve_card and whatsapp_number are kept in locals, because those
                        // are the views the binding constructor takes.
                        NeumorphCardView noticeGroupcard = view.findViewById(
                                R.id.notice_groupcard);
                        if (noticeGroupcard != null) {
                            missingId = R.id.notice_text;
                            NeumorphTextView noticeText = view.findViewById(
                                    R.id.notice_text);
                            if (noticeText != null) {
                                missingId = R.id.problem_submit_card;
                                NeumorphCardView problemSubmitCard = view.findViewById(
                                        R.id.problem_submit_card);
                                if (problemSubmitCard != null) {
                                    missingId = R.id.problemsolve_card;
                                    NeumorphCardView problemSolveCard = view.findViewById(
                                            R.id.problemsolve_card);
                                    if (problemSolveCard != null) {
                                        missingId = R.id.sdfsdf;
                                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.sdfsdf) != null) {
                                            missingId = R.id.textView5;
                                            // textView5 and whatsapp_card are only tested for
                                            // presence, and their references are dropped once each
                                            // test passes.
                                            if ((NeumorphTextView) view.findViewById(
                                                    R.id.textView5) != null) {
                                                missingId = R.id.whatsapp_card;
                                                if ((NeumorphCardView) view.findViewById(
                                                        R.id.whatsapp_card) != null) {
                                                    missingId = R.id.whatsapp_number;
                                                    TextView whatsappNumber = view.findViewById(
                                                            R.id.whatsapp_number);
                                                    if (whatsappNumber != null) {
                                                        // Initialize binding
                                                        ScrollView rootView = (ScrollView) view;
                                                        // The cast relies on the layout root being a
                                                        // ScrollView; any other root type fails here with a
                                                        // ClassCastException instead of the missing-view
                                                        // error.
                                                        this.binding = new FragmentHelplineBinding(rootView,
                                                                noticeGroupcard, noticeText, problemSubmitCard,
                                                                problemSolveCard, whatsappNumber);

                                                        // Initialize config, shared with the click listeners
                                                        Ref.ObjectRef controller = new Ref.ObjectRef<>();
                                                        // The config is read once here; if
                                                        // AppConfig.instance is null, the getHelpline_text
                                                        // call below throws a NullPointerException.
                                                        controller.element = AppConfig.instance;

                                                        // Set text
                                                        binding.noticeText.setText(
                                                                ((AppConfig) controller.element).getHelpline_text());

                                                        // Set click listeners
                                                        binding.noticeGroupcard.setOnClickListener(
                                                                new HelplineClickListener(controller, this, 0));
                                                        // HelplineClickListener and ProfileClickListener
                                                        // also take the index 0, while the other two
                                                        // listeners take only the shared holder and this
                                                        // fragment.
                                                        binding.problemsolveCard.setOnClickListener(
                                                                new ProfileClickListener(controller, this, 0));
                                                        binding.whatsappNumber.setOnClickListener(
                                                                new ActionClickListener(controller, this));
                                                        binding.problemSubmitCard.setOnClickListener(
                                                                new TelegramAddBalanceClickListener(controller, this));

                                                        // Returning the ScrollView root here is the only
                                                        // successful exit; every failed check falls through
                                                        // to the throw below.
                                                        return rootView;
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
        // getResourceName turns the numeric missingId into its readable name for the message; an unknown
        // missingId would throw a Resources.NotFoundException instead.
        String resourceName = view.getResources().getResourceName(missingId);
        // Throwing stops the screen from being shown with a partial layout, and the message
        // carries the full resource name in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy while the fragment object
        // itself may live on, for example on the back stack.
        binding = null;
    }
}
