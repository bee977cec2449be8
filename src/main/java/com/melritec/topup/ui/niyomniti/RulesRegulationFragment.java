/*
 * Displays one block of text: the fragment inflates its layout and sets the niyom_text view to the
 * string held by the shared AppConfig instance.
 */
package com.melritec.topup.ui.niyomniti;

import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.melritec.topup.R;

import app.banking.AppConfig;

public final class RulesRegulationFragment extends Fragment {

    public RulesRegulationFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rules_regulation, container, false);
        // The string is read once each time the view is created, so a later change in AppConfig
        // appears only after the view is rebuilt.
        View textView = view.findViewById(R.id.niyom_text);
        ((TextView) textView).setText(AppConfig.instance.getNiyom_niti());

        return view;
    }
}
