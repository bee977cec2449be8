package com.melritec.topup.ui.registration;

import android.os.Bundle;
import android.support.v4.media.d_2;

import androidx.fragment.app.o;

import w9.a_2;

import x9.h_2;

/**
 * Supplies a fragment's arguments Bundle when asked, and fails if the fragment has none.
 */
public final class ArgumentsProvider extends h_2 implements a_2 {
    public final o fragment;

    @Override
    public final Object invoke() {
        Bundle bundle = this.fragment.u;
        o owner = this.fragment;
        if (bundle != null) {
            return bundle;
        }
        // The message names the fragment so the failing screen can be identified.
        throw new IllegalStateException(d_2.a("Fragment ").append(owner).append(" has null arguments").toString());
    }

    public ArgumentsProvider(o fragment) {
        super(0);
        this.fragment = fragment;
    }
}
