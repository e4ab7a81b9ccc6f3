/*
 * Shows the distribution team as a list with one row per SPTeamModel, showing its nickname and
 * mobile in item_team_member. The list reference is held as given and replaced whole by
 * updateData. A null list shows no rows.
 */
package com.bramevia.malls.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bramevia.malls.R;
import com.bramevia.malls.model.distribute.SPTeamModel;

import java.util.List;

/**
 * [我的团队] One row per member: nickname and mobile.
 */
public class MyTeamAdaper extends RecyclerView.Adapter<MyTeamAdaper.ViewHolder> {

    private Context context;
    private List<SPTeamModel> teamModels;

    public MyTeamAdaper(Context context, List<SPTeamModel> teamModels) {
        this.context = context;
        this.teamModels = teamModels;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list only appear
     * after another updateData or notify call. notifyDataSetChanged redraws every row.
     */
    public void updateData(List<SPTeamModel> teamModels) {
        this.teamModels = teamModels;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params apply.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_team_member, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SPTeamModel teamModel = teamModels.get(position);
        holder.nicknameTxtv.setText(teamModel.getNickname());
        holder.mobileTxtv.setText(teamModel.getMobile());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be set before the first reply and
        // onBindViewHolder is never called on null.
        return teamModels == null ? 0 : teamModels.size();
    }

    /**
     * Finds the two text views once per row view, so binding a recycled row only sets text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nicknameTxtv;
        TextView mobileTxtv;

        ViewHolder(View itemView) {
            super(itemView);
            nicknameTxtv = itemView.findViewById(R.id.nickname_txtv);
            mobileTxtv = itemView.findViewById(R.id.mobile_txtv);
        }
    }
}
