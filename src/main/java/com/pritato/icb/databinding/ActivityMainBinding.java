/*
 * Gives typed access to the views of the activity_main layout so callers do not look each one up
 * by ID. Callers either inflate the layout, optionally attaching it to a parent, or bind a root
 * view that already exists; both paths end in bind. bind looks up the eight required children in a
 * fixed order and builds the object only when every one is found. The first missing ID stops the
 * search and throws a NullPointerException that names that resource. All fields are final and set
 * once by the private constructor.
 */
package com.pritato.icb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritato.icb.R;

/**
 * Holds the root ConstraintLayout and the two bottom tabs, each made of a FrameLayout container,
 * an icon and a label, plus the fragment container.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconBackup;

    @NonNull
    public final ImageView iconRestore;

    @NonNull
    public final TextView labelBackup;

    @NonNull
    public final TextView labelRestore;

    @NonNull
    public final LinearLayout navBottomView;

    @NonNull
    public final FragmentContainerView navFragmentContainer;

    @NonNull
    public final FrameLayout tabBackup;

    @NonNull
    public final FrameLayout tabRestore;

    private ActivityMainBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView iconBackup,
            @NonNull ImageView iconRestore,
            @NonNull TextView labelBackup,
            @NonNull TextView labelRestore,
            @NonNull LinearLayout navBottomView,
            @NonNull FragmentContainerView navFragmentContainer,
            @NonNull FrameLayout tabBackup,
            @NonNull FrameLayout tabRestore) {
        this.rootView = rootView;
        this.iconBackup = iconBackup;
        this.iconRestore = iconRestore;
        this.labelBackup = labelBackup;
        this.labelRestore = labelRestore;
        this.navBottomView = navBottomView;
        this.navFragmentContainer = navFragmentContainer;
        this.tabBackup = tabBackup;
        this.tabRestore = tabRestore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root is not attached anywhere and the caller must add
        // it to a view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the root by hand afterwards, so bind
        // receives the layout's own root rather than the parent. If attachToParent is true while
        // parent is null, addView throws a NullPointerException.
        final View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // viewId always holds the ID being searched for, so after a break the throw below names
        // exactly the view that failed; for example, a missing label_backup leaves viewId equal to
        // R.id.label_backup.
        int viewId = R.id.icon_backup;
        // The labeled block ends in only two ways: the return once all lookups succeed, or a break
        // that falls through to the throw.
        missingId: {
            ImageView iconBackup = ViewBindings.findChildViewById(rootView, viewId);
            if (iconBackup == null) {
                // Missing view with ID: icon_backup
                break missingId;
            }

            viewId = R.id.icon_restore;
            ImageView iconRestore = ViewBindings.findChildViewById(rootView, viewId);
            if (iconRestore == null) {
                // Missing view with ID: icon_restore
                break missingId;
            }

            viewId = R.id.label_backup;
            TextView labelBackup = ViewBindings.findChildViewById(rootView, viewId);
            if (labelBackup == null) {
                // Missing view with ID: label_backup
                break missingId;
            }

            viewId = R.id.label_restore;
            TextView labelRestore = ViewBindings.findChildViewById(rootView, viewId);
            if (labelRestore == null) {
                // Missing view with ID: label_restore
                break missingId;
            }

            viewId = R.id.navBottomView;
            LinearLayout navBottomView = ViewBindings.findChildViewById(rootView, viewId);
            if (navBottomView == null) {
                // Missing view with ID: navBottomView
                break missingId;
            }

            viewId = R.id.nav_fragment_container;
            FragmentContainerView navFragmentContainer = ViewBindings.findChildViewById(rootView, viewId);
            if (navFragmentContainer == null) {
                // Missing view with ID: nav_fragment_container
                break missingId;
            }

            viewId = R.id.tab_backup;
            FrameLayout tabBackup = ViewBindings.findChildViewById(rootView, viewId);
            if (tabBackup == null) {
                // Missing view with ID: tab_backup
                break missingId;
            }

            viewId = R.id.tab_restore;
            FrameLayout tabRestore = ViewBindings.findChildViewById(rootView, viewId);
            if (tabRestore == null) {
                // Missing view with ID: tab_restore
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // fails here with a ClassCastException.
            return new ActivityMainBinding((ConstraintLayout) rootView, iconBackup, iconRestore,
                    labelBackup, labelRestore, navBottomView, navFragmentContainer, tabBackup,
                    tabRestore);
        }
        // getResourceName turns the numeric ID into its full "package:type/entry" name for the
        // error message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
