/*
 * Acts as the zero-argument function that AddBalanceFragment's NavArgsLazy calls to get the
 * fragment's argument bundle.
 */
package com.melritec.topup.ui.addbalance;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/* Supplies the fragment's arguments to the navigation arguments of AddBalanceFragment. */
public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle result = fragment.getArguments();
        if (result != null) {
            return result;
        }
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
}
