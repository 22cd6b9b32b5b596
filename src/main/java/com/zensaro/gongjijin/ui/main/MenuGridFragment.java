/*
 * Shows a menu grid and opens the chosen entry through MenuNavigationPresenter. A tap stores its
 * position in selectedPosition; when the login and phone-binding checks pass it navigates at once,
 * otherwise the position waits until onLoginSuccess or onVisible replays it, or onLoginFailed
 * drops it. Each navigation resets selectedPosition to -1, so a tap opens at most one page.
 */
package com.zensaro.gongjijin.ui.main;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.common.adapter.GridMenuAdapter;
import com.zensaro.gongjijin.common.adapter.OnItemClickListener;
import com.zensaro.gongjijin.common.log.AppLogger;
import com.zensaro.gongjijin.ui.base.BaseFragment;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringArrayRes;

@EFragment(R.layout.fragment_recycler_view)
public class MenuGridFragment extends BaseFragment implements OnItemClickListener {

    public static final String TAG = MenuGridFragment.class.getSimpleName();

    @StringArrayRes(R.array.menu_navigation)
    String[] titles;

    @ViewById(R.id.recycler_view)
    RecyclerView recyclerView;
    private MenuNavigationPresenter presenter;
    private GridMenuAdapter adapter;

    /**
     * -1 means no tap is waiting; any other value indexes titles.
     */
    private int selectedPosition = -1;
    /**
     * setData pairs icons with titles by index, so both arrays must stay in the same order.
     */
    private int[] iconResIds = {R.drawable.selector_jiaocunxinxi, R.drawable.selector_jiaocunmingxi,
            R.drawable.selector_daikuanxinxi, R.drawable.selector_daikuanhuankuanmingxi,
            R.drawable.selector_tiqujinduchaxun, R.drawable.selector_daikuanjinduchaxun,
            R.drawable.selector_yuyuejinduchaxun, R.drawable.selector_xinfangjinduchaxun,
            R.drawable.selector_yuqidaikuanxinxi};

    @Override
    public void onReceiveArguments(Bundle args) {
        super.onReceiveArguments(args);
        // Arguments with IsSetPhoneNum true trigger onVisible, which opens any tap still held in
        // selectedPosition.
        if (args != null && args.getBoolean("IsSetPhoneNum")) {
            onVisible();
        }
    }

    @Override
    public void onShownAgain() {
    }

    @Override
    protected void onLoadingCancel() {
    }

    @Override
    public void onItemClick(View view, int position) {
        AppLogger.verbose(true, TAG, position + "");
        selectedPosition = position;
        // checkPhoneBound runs only after checkLogin passes; a failed check leaves the position
        // stored for later.
        if (checkLogin(false) && checkPhoneBound()) {
            presenter.navigate(titles[position], position);
            selectedPosition = -1;
        }
    }

    @Override
    protected void initViews() {
        // Three spans, vertical: position 4 lands in row 1, column 1, counting from 0.
        GridLayoutManager glm = new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(glm);
        recyclerView.setHasFixedSize(true);
        adapter = new GridMenuAdapter(activity, recyclerView);
        adapter.setData(titles, iconResIds);

        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before the view is built, so it exists when taps arrive.
        presenter = new MenuNavigationPresenter(activity, this);
    }

    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();
        // After login the phone-binding check still applies; with no stored position nothing
        // opens.
        if (checkPhoneBound() && selectedPosition != -1) {
            presenter.navigate(titles[selectedPosition], selectedPosition);
            selectedPosition = -1;
        }
    }

    /**
     * A tap whose login was given up is dropped, so onVisible does not open it unchecked.
     */
    @Override
    public void onLoginFailed() {
        super.onLoginFailed();
        selectedPosition = -1;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        if (selectedPosition != -1) {
            presenter.navigate(titles[selectedPosition], selectedPosition);
            selectedPosition = -1;
        }
    }
}
