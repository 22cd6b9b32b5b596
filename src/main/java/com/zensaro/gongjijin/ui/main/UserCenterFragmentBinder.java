/*
 * Wires UserCenterFragment to fragment_user_center. onCreate registers this fragment with its own
 * notifier while the parent onCreate runs; onCreateView inflates the layout if the parent returns
 * none; onViewCreated fires onViewChanged, which binds the id, mobile, name and logout views,
 * gives each found view a click listener holding this fragment, and then calls initViews.
 * findViewById searches only the kept root view.
 */
package com.zensaro.gongjijin.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zensaro.gongjijin.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserCenterFragmentBinder
    extends UserCenterFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private void initFromBundle(Bundle savedInstanceState) {
        // Only registration happens here; unlike the menu grid, no resources are loaded before the
        // parent onCreate.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        initFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_user_center, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        contentView_ = null;
        super.onDestroyView();
    }

    public void onViewChanged(HasViews hasViews) {
        idView = ((TextView) hasViews.findViewById(R.id.tv_id));
        phoneView = ((TextView) hasViews.findViewById(R.id.tv_mobile));
        nameView = ((TextView) hasViews.findViewById(R.id.tv_name));
        logoutButton = ((Button) hasViews.findViewById(R.id.btn_logout));
        // A view missing from the layout stays null and gets no listener.
        if (nameView!= null) {
            nameView.setOnClickListener(new QrCodeClickListener(this));
        }
        if (phoneView!= null) {
            phoneView.setOnClickListener(new PhoneSettingClickListener(this));
        }
        if (idView!= null) {
            idView.setOnClickListener(new PasswordResetClickListener(this));
        }
        // The settings row is looked up only to attach its listener and is not kept in a field.
        View view_setting = hasViews.findViewById(R.id.tv_setting);
        if (view_setting != null) {
            view_setting.setOnClickListener(new AboutClickListener(this));
        }
        if (logoutButton!= null) {
            // LogoutClickListener passes the click to onViewClick, which tells the logout button
            // apart by its id.
            logoutButton.setOnClickListener(new LogoutClickListener(this));
        }
        // Runs after every field is bound, so initViews can use them.
        initViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}
