/*
 * Collects the home screen's views under a ScrollView root: a logo, four header TextViews, a
 * notice bar with its text, an image slider, three LinearLayout grids each paired with a balance
 * TextView, and three RecyclerViews. The private constructor is reached only through bind, which
 * both inflate overloads also call, so each instance has all seventeen views. bind searches under
 * the root in field order and throws a NullPointerException with the name of the first id it
 * misses.
 */
package com.melritec.topup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.afdhal_fa.imageslider.ImageSlider;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.topup.R;

/**
 * View binding for res/layout/home.xml: its root and the views that callers read.
 */
public final class HomeBinding {
    public final ScrollView root;
    public final ImageView logo;
    public final TextView name;
    public final TextView phone;
    public final TextView resellerType;
    public final TextView telecomName;
    public final LinearLayout noticeToolbar;
    public final TextView runningNotice;
    /**
     * ImageSlider comes from an imported library rather than the platform; bind assigns the lookup
     * to this type, so the layout must use that class or a subclass.
     */
    public final ImageSlider imageSlide;
    public final LinearLayout topupGrid;
    public final TextView topupBalance;
    public final LinearLayout driveGrid;
    public final TextView driveBalance;
    public final LinearLayout bankGrid;
    public final TextView bankBalance;
    public final RecyclerView homeFirstRecycler;
    public final RecyclerView homeSecondRecycler;
    public final RecyclerView homeThirdRecycler;

    /**
     * With eighteen positional parameters, several of the same type, order matters. bind passes
     * them in field order, and a swap between two TextViews or two RecyclerViews still compiles.
     */
    private HomeBinding(ScrollView root, ImageView logo, TextView name, TextView phone, TextView resellerType, TextView telecomName, LinearLayout noticeToolbar, TextView runningNotice, ImageSlider imageSlide, LinearLayout topupGrid, TextView topupBalance, LinearLayout driveGrid, TextView driveBalance, LinearLayout bankGrid, TextView bankBalance, RecyclerView homeFirstRecycler, RecyclerView homeSecondRecycler, RecyclerView homeThirdRecycler) {
        this.root = root;
        this.logo = logo;
        this.name = name;
        this.phone = phone;
        this.resellerType = resellerType;
        this.telecomName = telecomName;
        this.noticeToolbar = noticeToolbar;
        this.runningNotice = runningNotice;
        this.imageSlide = imageSlide;
        this.topupGrid = topupGrid;
        this.topupBalance = topupBalance;
        this.driveGrid = driveGrid;
        this.driveBalance = driveBalance;
        this.bankGrid = bankGrid;
        this.bankBalance = bankBalance;
        this.homeFirstRecycler = homeFirstRecycler;
        this.homeSecondRecycler = homeSecondRecycler;
        this.homeThirdRecycler = homeThirdRecycler;
    }

    public ScrollView getRoot() {
        return root;
    }

    public static HomeBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. When it is true, the view is added
        // below, and a null parent there throws.
        View view = inflater.inflate(R.layout.home, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static HomeBinding bind(View rootView) {
        int id;
        // Each break below jumps past the return to the error path with id set to the lookup that
        // just failed, so later lookups are skipped.
        missingId: {
            id = R.id.logo;
            ImageView logo = rootView.findViewById(id);
            if (logo == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }
            id = R.id.phone;
            TextView phone = rootView.findViewById(id);
            if (phone == null) {
                break missingId;
            }
            id = R.id.resellerType;
            TextView resellerType = rootView.findViewById(id);
            if (resellerType == null) {
                break missingId;
            }
            id = R.id.telecomName;
            TextView telecomName = rootView.findViewById(id);
            if (telecomName == null) {
                break missingId;
            }
            id = R.id.noticeToolbar;
            LinearLayout noticeToolbar = rootView.findViewById(id);
            if (noticeToolbar == null) {
                break missingId;
            }
            id = R.id.runningNotice;
            TextView runningNotice = rootView.findViewById(id);
            if (runningNotice == null) {
                break missingId;
            }
            id = R.id.imageSlide;
            // findViewById is generic, so the cast to ImageSlider happens at this assignment. A
            // view of another class under this id throws ClassCastException, not the missing-view
            // error.
            ImageSlider imageSlide = rootView.findViewById(id);
            if (imageSlide == null) {
                break missingId;
            }
            id = R.id.topupGrid;
            LinearLayout topupGrid = rootView.findViewById(id);
            if (topupGrid == null) {
                break missingId;
            }
            id = R.id.topupBalance;
            TextView topupBalance = rootView.findViewById(id);
            if (topupBalance == null) {
                break missingId;
            }
            id = R.id.driveGrid;
            LinearLayout driveGrid = rootView.findViewById(id);
            if (driveGrid == null) {
                break missingId;
            }
            id = R.id.driveBalance;
            TextView driveBalance = rootView.findViewById(id);
            if (driveBalance == null) {
                break missingId;
            }
            id = R.id.bankGrid;
            LinearLayout bankGrid = rootView.findViewById(id);
            if (bankGrid == null) {
                break missingId;
            }
            id = R.id.bankBalance;
            TextView bankBalance = rootView.findViewById(id);
            if (bankBalance == null) {
                break missingId;
            }
            id = R.id.homeFirstRecycler;
            RecyclerView homeFirstRecycler = rootView.findViewById(id);
            if (homeFirstRecycler == null) {
                break missingId;
            }
            id = R.id.homeSecondRecycler;
            RecyclerView homeSecondRecycler = rootView.findViewById(id);
            if (homeSecondRecycler == null) {
                break missingId;
            }
            id = R.id.homeThirdRecycler;
            RecyclerView homeThirdRecycler = rootView.findViewById(id);
            if (homeThirdRecycler == null) {
                break missingId;
            }
            // The root cast to ScrollView runs only after all seventeen lookups succeed.
            return new HomeBinding((ScrollView) rootView, logo, name, phone, resellerType, telecomName, noticeToolbar, runningNotice, imageSlide, topupGrid, topupBalance, driveGrid, driveBalance, bankGrid, bankBalance, homeFirstRecycler, homeSecondRecycler, homeThirdRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix plus the resource name of the missing id. For example,
        // when only homeThirdRecycler is absent it ends in id/homeThirdRecycler.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
