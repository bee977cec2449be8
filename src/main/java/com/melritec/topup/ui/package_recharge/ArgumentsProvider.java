/*
 * Supplies a fragment's arguments Bundle as a Kotlin Function0, so that a lazy navigation-args
 * holder can read the arguments on first use rather than at construction.
 */
package com.melritec.topup.ui.package_recharge;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        // The 0 is the lambda's arity: invoke takes no parameters.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle args = fragment.getArguments();
        // Reading the arguments before they are attached fails at once, and the message includes
        // the fragment's toString.
        if (args == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return args;
    }
}
