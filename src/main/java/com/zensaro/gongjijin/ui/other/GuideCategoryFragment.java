/*
 * Lists a fixed set of guide categories in a RecyclerView and opens a NewsListFragmentViews for
 * the tapped one. onCreate reads the "NewsType" argument into categoryType, which only chooses the
 * title: 1 and 2 each set a title, and any other value leaves the title bar text unchanged.
 * initViews fills categories before building the adapter over it, and onItemClick indexes the same
 * list.
 */
package com.zensaro.gongjijin.ui.other;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.common.adapter.OnItemClickListener;
import com.zensaro.gongjijin.common.adapter.SimpleListAdapter;
import com.zensaro.gongjijin.common.widget.TitleBarView;
import com.zensaro.gongjijin.ui.base.BackHandledFragment;
import com.zensaro.gongjijin.ui.base.FragmentView;
import com.zensaro.gongjijin.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_news_list)
public class GuideCategoryFragment extends BackHandledFragment implements OnItemClickListener, FragmentView {

    @ViewById(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Stays -1 when there are no arguments, and then onShownAgain sets no title.
     */
    private int categoryType = -1;
    /**
     * Each entry is {code, display name}, for example {"2-3", "贷款"}; it is filled once in
     * initCategories.
     */
    private List<String[]> categories;


    @Override
    public boolean handleBackPressed() {
        return false;
    }

    @Override
    protected void onLoadingCancel() {

    }

    @Override
    protected void initViews() {
        onShownAgain();

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);


        // Must run before the adapter is created, since the adapter is built from this list.
        initCategories();

        SimpleListAdapter simpleListAdapter = new SimpleListAdapter(activity, categories);
        simpleListAdapter.setListener(this);

        recyclerView.setAdapter(simpleListAdapter);
    }

    @Override
    public void onShownAgain() {
        TitleBarView titleBarView = ((MainActivity) activity).getTitleBar();
        if (categoryType == 1) {
            titleBarView.setTitle("政策法规");
        } else if (categoryType == 2) {
            titleBarView.setTitle("办事指南");
        }
        titleBarView.setRightButtonVisibility(View.VISIBLE);
        titleBarView.setLeftButtonVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data = getArguments();
        if (data != null) {
            // Bundle.getInt returns 0 when the key is absent, which also matches neither title
            // case.
            this.categoryType = data.getInt("NewsType");
        }
    }

    private void initCategories() {
        // 办事指南: code and display name of each category
        categories = new ArrayList<String[]>();
        categories.add(new String[]{"2-1", "缴存"});
        categories.add(new String[]{"2-2", "提取"});
        categories.add(new String[]{"2-3", "贷款"});
        categories.add(new String[]{"2-4", "贷款担保"});
        categories.add(new String[]{"2-5", "网上办事"});
        categories.add(new String[]{"2-6", "操作说明"});
        categories.add(new String[]{"2-7", "常见问题解答"});
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position is the row index in the adapter built from categories, so it maps straight
        // to an entry.
        String[] info = categories.get(position);
        String categoryCode = info[0];
        // The type is the first character of the code, for example "2-3" gives "2". This local
        // hides the int field of the same name and leaves the field unchanged.
        String categoryType = categoryCode.substring(0, 1);
        String categoryName = info[1];
        NewsListFragmentViews newsFragment = new NewsListFragmentViews();
        Bundle bundle = new Bundle();
        bundle.putString("zxlx", categoryType);
        bundle.putString("zxfl", categoryCode);
        bundle.putString("zxName", categoryName);
        // The list fragment reads zxlx, zxfl and zxName in its onCreate, so these keys must match
        // its own.
        newsFragment.setArguments(bundle);
        ((MainActivity) activity).showFragment(newsFragment, true);
    }
}
