/*
 * Supplies a fragment's arguments Bundle on demand as a zero-argument Kotlin function, throwing
 * IllegalStateException naming the fragment when the arguments are null. RegistrationFragment
 * hands it to NavArgsLazy.
 */
package com.melritec.topup.ui.registration;

import androidx.fragment.app.Fragment;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        Bundle bundle = this.fragment.getArguments();
        Fragment owner = this.fragment;
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException(new StringBuilder("Fragment ").append(owner).append(" has null arguments").toString());
    }

    public ArgumentsProvider(Fragment fragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = fragment;
    }
}
