package com.melritec.topup.ui.transaction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melritec.topup.R;

import app.banking.ViewClickListener;
import app.transaction.BottomSheetTransactionFragmentArgs;

/**
 * The balance choice before the transaction list: its title comes from the "title" argument, and the
 * drive choice opens the drive transactions (ViewClickListener's default case).
 */
public final class BottomSheetTransactionFragment extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_transaction, container, false);
        Bundle arguments = getArguments();
        // Without arguments a freshly made args object is used, so the title comes from its
        // default instead of failing.
        BottomSheetTransactionFragmentArgs args = arguments != null
                ? BottomSheetTransactionFragmentArgs.fromBundle(arguments) : new BottomSheetTransactionFragmentArgs();
        ((TextView) view.findViewById(R.id.sheet_title)).setText(args.title);
        // Only the drive choice gets a listener here.
        view.findViewById(R.id.drive_transaction).setOnClickListener(new ViewClickListener(this, 7));
        return view;
    }
}
