/*
 * Shows the user's distribution team, one level at a time (1, 2 or 3), in a paged list with
 * pull-to-refresh and load-more. The three tab views set level, recolor the tabs through checkType
 * and call refreshData. refreshData restarts from page 1 and replaces the list. loadMoreData
 * requests the next page and appends it. level, mPageIndex and teamModels are shared by both
 * loaders, so the page sent always belongs to the current level's sequence.
 */
package com.bramevia.malls.activity.person.distribution;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.loopj.android.http.RequestParams;
import com.bramevia.malls.R;
import com.bramevia.malls.activity.common.SPBaseActivity;
import com.bramevia.malls.adapter.MyTeamAdaper;
import com.bramevia.malls.http.base.SPFailuredListener;
import com.bramevia.malls.http.base.SPSuccessListener;
import com.bramevia.malls.http.person.SPPersonRequest;
import com.bramevia.malls.model.distribute.SPTeamModel;
import com.bramevia.malls.widget.swipetoloadlayout.OnLoadMoreListener;
import com.bramevia.malls.widget.swipetoloadlayout.OnRefreshListener;
import com.bramevia.malls.widget.swipetoloadlayout.SuperRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SPMyTeamActivity extends SPBaseActivity implements View.OnClickListener,OnRefreshListener,OnLoadMoreListener{
    @BindView(R.id.first_dis_txt)
    TextView firstDisTxt;
    @BindView(R.id.second_dis_txt)
    TextView secondDisTxt;
    @BindView(R.id.third_dis_txt)
    TextView thirdDisTxt;
    @BindView(R.id.super_recyclerview)
    SuperRefreshRecyclerView refreshRecyclerView;

    private MyTeamAdaper myTeamAdaper;
    /**
     * The list backing the adapter; refresh replaces this reference with the response list, and
     * load-more appends to whatever list it currently holds.
     */
    private List<SPTeamModel> teamModels;

    /**
     * One-based number of the last page requested.
     */
    private int mPageIndex = 1;
    /**
     * Team level sent as the "level" parameter; the tabs set it to 1, 2 or 3.
     */
    private int level = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true,true,"我的团队");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spmy_team);
        ButterKnife.bind(this);
        super.init();
    }

    @Override
    public void initSubViews() {
        View emptyView = findViewById(R.id.empty_lstv);
        // The empty view is what showEmpty reveals when a refresh returns no members.
        refreshRecyclerView.setEmptyView(emptyView);
        // This activity serves as both the refresh and the load-more listener, routing to
        // onRefresh and onLoadMore.
        refreshRecyclerView.init(new LinearLayoutManager(this), this, this);
        refreshRecyclerView.setRefreshEnabled(true);
        refreshRecyclerView.setLoadingMoreEnable(true);

        teamModels = new ArrayList<>();
        // The adapter starts with an empty list until the first response arrives.
        myTeamAdaper = new MyTeamAdaper(this, teamModels);
        refreshRecyclerView.setAdapter(myTeamAdaper);
    }

    @Override
    public void initEvent() {
        firstDisTxt.setOnClickListener(this);
        secondDisTxt.setOnClickListener(this);
        thirdDisTxt.setOnClickListener(this);

    }

    @Override
    public void initData() {
        refreshData();
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onLoadMore() {
        loadMoreData();
    }


    private void refreshData() {

        // Each refresh, including a tab switch, starts the paging again from page 1.
        mPageIndex=1;

        RequestParams requestParams = new RequestParams();
        requestParams.put("level", level);
        requestParams.put("p", mPageIndex);
        // The loading toast is shown only for a full refresh; load-more uses the list's own
        // loading indicator.
        showLoadingSmallToast();
        SPPersonRequest.getDistributionMember(requestParams, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                hideLoadingSmallToast();
                refreshRecyclerView.setRefreshing(false);
                // Only a non-null, non-empty ArrayList is shown; any other response switches the
                // list to the empty view.
                if (response!=null&&response instanceof ArrayList&&((ArrayList) response).size()>0){
                    teamModels = (List<SPTeamModel>) response;
                    myTeamAdaper.updateData(teamModels);
                    refreshRecyclerView.showData();
                } else{
                    refreshRecyclerView.showEmpty();
                }
            }
        }, new SPFailuredListener(this) {
            @Override
            public void onRespone(String msg, int errorCode) {
                hideLoadingSmallToast();
                refreshRecyclerView.setRefreshing(false);
                showFailedToast(msg);
            }
        });
    }

    public void loadMoreData() {
        // The index is advanced before the request, so from page 1 this asks for page 2.
        mPageIndex++;

        RequestParams requestParams = new RequestParams();
        requestParams.put("level", level);
        requestParams.put("p", mPageIndex);
        SPPersonRequest.getDistributionMember(requestParams, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                refreshRecyclerView.setLoadingMore(false);
                // An empty page stops the loading indicator and adds nothing, but mPageIndex stays
                // advanced.
                if (response!=null&&response instanceof ArrayList&&((ArrayList) response).size()>0){
                    teamModels.addAll((List<SPTeamModel>) response);
                    myTeamAdaper.updateData(teamModels);
                }
            }
        }, new SPFailuredListener(this) {
            @Override
            public void onRespone(String msg, int errorCode) {
                refreshRecyclerView.setLoadingMore(false);
                showFailedToast(msg);
                // Undoes the earlier increment so the next load-more asks for the same page again;
                // for example, a failed page 3 sets the index back to 2, and the next attempt
                // requests 3.
                mPageIndex--;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.first_dis_txt:{
                // Changing level also recolors the tabs and reloads from page 1.
                level=1;
                checkType(true,false,false);
                refreshData();
                break;
            }
            case R.id.second_dis_txt:{
                level=2;
                checkType(false,true,false);
                refreshData();
                break;
            }
            case R.id.third_dis_txt:{
                level=3;
                checkType(false,false,true);
                refreshData();
                break;
            }
        }
    }

    /**
     * Only the first true flag counts: that tab turns light_red and the other two take
     * person_info_text. If all three flags are false, the colors stay as they were.
     */
    private void checkType(boolean first,boolean second,boolean third) {
        if(first){
            firstDisTxt.setTextColor(getResources().getColor(R.color.light_red));
            secondDisTxt.setTextColor(getResources().getColor(R.color.person_info_text));
            thirdDisTxt.setTextColor(getResources().getColor(R.color.person_info_text));
        }else if(second){
            firstDisTxt.setTextColor(getResources().getColor(R.color.person_info_text));
            secondDisTxt.setTextColor(getResources().getColor(R.color.light_red));
            thirdDisTxt.setTextColor(getResources().getColor(R.color.person_info_text));
        }else if(third){
            firstDisTxt.setTextColor(getResources().getColor(R.color.person_info_text));
            secondDisTxt.setTextColor(getResources().getColor(R.color.person_info_text));
            thirdDisTxt.setTextColor(getResources().getColor(R.color.light_red));
        }
    }
}
