/*
 * Shows the brands of one category as a vertical list. onCreateView binds the views, reads
 * category_id from the arguments and starts the brand request. onViewCreated then attaches an
 * adapter over two empty lists. When the response arrives, fresh name and ID lists are built and
 * handed to that adapter through updateList; errors end in a toast or the shared error dialog.
 * onDestroyView unbinds the views, so callbacks that arrive later must check the progress bar for
 * null.
 */
package com.bs.jw.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bs.jw.R;
import com.bs.jw.adapters.BrandFragmentAdapter;
import com.bs.jw.response.CategoryBrandListResponse;
import com.bs.jw.retrofit.rInterface.RetrofitInterface;
import com.bs.jw.retrofit.rJson.CategoryBrandList;
import com.bs.jw.utils.AppConstant;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BrandListFragment extends Fragment
{
    private FragmentManager fragmentManager;

    /**
     * Brand names and their IDs are parallel lists: entry i of data names the brand whose ID is
     * entry i of id.
     */
    private ArrayList<String> data = new ArrayList<>();
    private ArrayList<String> id = new ArrayList<>();
    private String category_id = "";
    private String title_id = "";

    Unbinder unbinder;
    private BrandFragmentAdapter brandFragmentAdapter;

    @BindView(R.id.recycl_brand_list)
    RecyclerView recyclBrandList;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * The arguments bundle starts empty; onCreateView reads "category_id" from it, so the caller
     * adds that key before the fragment is shown.
     */
    public static BrandListFragment newInstance()
    {
        BrandListFragment fragment = new BrandListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        recyclBrandList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is created once, over the empty lists; each response pushes new lists into
        // it through updateList instead of replacing the adapter.
        brandFragmentAdapter = new BrandFragmentAdapter(getActivity(),data,id);
        recyclBrandList.setAdapter(brandFragmentAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        fragmentManager = getActivity().getSupportFragmentManager();
        View v = inflater.inflate(R.layout.fragment_brand_list, container, false);
        unbinder = ButterKnife.bind(this,v);
        category_id = getArguments().getString("category_id");
        // The call is enqueued, so its callback runs after this method returns and after
        // onViewCreated has created the adapter that onResponse updates.
        categorybrandlistapi();
        return v;
    }
    private void categorybrandlistapi() {

        progressBar.setVisibility(View.VISIBLE);

        // The request carries the saved "lang" preference, the category from the arguments and
        // title_id, which nothing in this class changes.
        CategoryBrandList categoryBrand = new CategoryBrandList();
        categoryBrand.setLang_id(AppConstant.getPreferenceText("lang"));
        categoryBrand.setCategory_id(category_id);
        categoryBrand.setTitle_id(title_id);

        final RetrofitInterface retrofitInterface = AppConstant.getClient().create(RetrofitInterface.class);
        Call<CategoryBrandListResponse> call = retrofitInterface.categorybrandlist(categoryBrand);
        call.enqueue(new Callback<CategoryBrandListResponse>() {
            @Override
            public void onResponse(Call<CategoryBrandListResponse> call, Response<CategoryBrandListResponse> response)
            {
                // The view may have been destroyed and unbound while the request was in flight,
                // which leaves progressBar null.
                if (progressBar!=null) {
                    progressBar.setVisibility(View.GONE);
                }

                if (response.isSuccessful()) {

                    // New lists are built for each response, so a repeated load replaces the
                    // brands instead of appending to them. Example: a body listing brand A with ID
                    // 5 and brand B with ID 7 gives data [A, B] and id [5, 7].
                    data = new ArrayList<>();
                    id = new ArrayList<>();

                    for (int i = 0; i < response.body().getData().getCategoryBrand().size(); i++) {
                        data.add(response.body().getData().getCategoryBrand().get(i).getName());
                        id.add(response.body().getData().getCategoryBrand().get(i).getId());
                    }

                    brandFragmentAdapter.updateList(data, id);

                } else if (getActivity() != null) {
                    try {

                        // The error body is expected to be JSON with a "message" field. If it is
                        // missing or not JSON, the exception's message is shown instead. A
                        // detached fragment has no screen to show it on.
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        Toast.makeText(getActivity(), "" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }
            @Override
            public void onFailure(Call<CategoryBrandListResponse> call, Throwable t) {
                if (progressBar!=null) {
                    progressBar.setVisibility(View.GONE);
                }
                // Network and parsing failures show the shared error dialog instead of a toast.
                AppConstant.errorDialog(getActivity());
            }
        });
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Clears the bound fields; any callback arriving after this sees them as null.
        unbinder.unbind();
    }
}
