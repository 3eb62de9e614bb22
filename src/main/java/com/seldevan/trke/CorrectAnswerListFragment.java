/*
 * Displays a list of Question objects passed in through the fragment arguments. onCreate reads the
 * list under MCQActivity.ALL_QUESTIONS_LIST, and onViewCreated sets up the RecyclerView, reports
 * the count through the binding and attaches a CorrectAnswerListAdapter.
 */
package com.seldevan.trke;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seldevan.trke.Adapters.CorrectAnswerListAdapter;
import com.seldevan.trke.Models.Question;
import com.seldevan.trke.databinding.FragmentGenericBinding;

import java.util.ArrayList;

public class CorrectAnswerListFragment extends Fragment {

    FragmentGenericBinding binding;

    public CorrectAnswerListAdapter mAdapter;
    RecyclerView.LayoutManager mLayoutManager;

    ArrayList<Question> mItems = null;

    public CorrectAnswerListAdapter getAdapter(){
        return mAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRetainInstance(true);
        // Requires arguments to be set; since the instance is retained this read happens once, and
        // a missing key leaves mItems null.
        mItems = getArguments().getParcelableArrayList(MCQActivity.ALL_QUESTIONS_LIST);
    }

    private void setReferenceBridge() {
        binding.lvGenericList.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        binding.lvGenericList.setLayoutManager(mLayoutManager);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setReferenceBridge();

        // A null list reports 0, while a list of 12 questions reports 12.
        binding.setLength(mItems != null ? mItems.size() : 0);

        // With no list, no adapter is attached and the list stays empty.
        if (mItems != null) {
            mAdapter = new CorrectAnswerListAdapter(getActivity(), mItems, this);
            binding.lvGenericList.setAdapter(mAdapter);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentGenericBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
