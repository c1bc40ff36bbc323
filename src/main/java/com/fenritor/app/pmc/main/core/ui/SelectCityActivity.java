/*
 * Shows a searchable list of cities with a side index of first-pinyin letters, and reports the
 * city the user taps. initViews wires up the RecyclerView, side bar, search box and scroll
 * listener, then getCity loads the division list from CityAreaViewModel. The full sorted result
 * stays in primaryCityList, while cityList holds the rows now shown; pinyinInitials is rebuilt
 * from cityList after every load or search and maps side-bar indexes to letters. A tap saves the
 * city through userModuleService, posts it on the SELECT_CITY_RESULT event and closes the screen.
 */
package com.fenritor.app.pmc.main.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.widget.CustomRippleDrawable;
import com.fenritor.app.common.utils.ChineseSortUtil;
import com.fenritor.app.library.member.model.CityModel;
import com.fenritor.app.pmc.main.BR;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.ui.itemDecoration.CityItemDecoration;
import com.fenritor.app.pmc.main.core.viewmodel.CityAreaViewModel;
import com.fenritor.app.pmc.main.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.main.databinding.ActivityHomeSelectCityBinding;
import com.fenritor.app.pmc.main.databinding.ItemSelectCityBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/SelectCityActivity")
public class SelectCityActivity extends BaseHeadViewModelActivity<ActivityHomeSelectCityBinding, CityAreaViewModel> implements TextWatcher {




    /**
     * Created once in initViews; each row is bound through the BR.cityModel variable and gets a
     * new ripple background.
     */
    RVBindingAdapter<ItemSelectCityBinding, CityModel> adapter;
    /**
     * Rows on screen, either all of primaryCityList or the current search matches. The same list
     * object goes to CityItemDecoration and the adapter, so setCityList refills it in place.
     */
    private List<CityModel> cityList;
    /**
     * Full sorted list from the last non-empty load. Search always filters from this list, never
     * from cityList.
     */
    private List<CityModel> primaryCityList;
    /**
     * Distinct first-pinyin letters of cityList, in list order; side-bar index i stands for letter
     * i. It stays null until the first non-empty load.
     */
    private ArrayList<String> pinyinInitials;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_select_city;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("选择城市");
        primaryCityList = new ArrayList<>();
        cityList = new ArrayList<>();

        if (adapter == null) {
            adapter = new RVBindingAdapter<ItemSelectCityBinding, CityModel>(this, BR.cityModel) {
                @Override
                public void onBindItem(ItemSelectCityBinding binding, CityModel item, int position) {
                    binding.getRoot().setBackground(new CustomRippleDrawable());
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_select_city;
                }
            };
        }

        binding.rv.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rv.setLayoutManager(linearLayoutManager);
        binding.rv.setHasFixedSize(true);
        // The decoration is given cityList itself, so later in-place refills by setCityList are
        // visible to it.
        binding.rv.addItemDecoration(new CityItemDecoration(this, cityList));

        adapter.setOnItemClick((view, item) -> {
            //保存到本地
            userModuleService.saveCity(item);
            // Listeners of SELECT_CITY_RESULT receive the chosen CityModel after it has been
            // saved; finish then closes this screen.
            LiveEventBus.get("SELECT_CITY_RESULT").post(item);
            finish();
        });
        binding.etSearch.addTextChangedListener(this);
        // Scrolls so the first city with the tapped letter sits at the top. A letter that has no
        // city makes getPosition return -1, and the tap is ignored.
        binding.sideBar.setOnSelectIndexItemListener(index -> {
            int positionForSection = getPosition(index);
            if (positionForSection != -1) {
                linearLayoutManager.scrollToPositionWithOffset(positionForSection, 0);
            }
        });
        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                // A negative position means no item is visible, for example on an empty list, so
                // there is no row to read.
                if (firstVisibleItemPosition < 0) {
                    return;
                }
                // Highlights the side-bar entry for the top visible city's initial. The letters
                // are distinct, so at most one index matches; if that letter is the third in the
                // list, index 2 is selected.
                String topPinyin = cityList.get(firstVisibleItemPosition).getCityNameFirstPinyin();
                for (int i = 0; i < pinyinInitials.size(); i++) {
                    if (topPinyin.equals(pinyinInitials.get(i))) {
                        Log.e("SelcectCityActivity", "onScrolled--> py " + pinyinInitials.get(i) + " i " + i);
                        binding.sideBar.setCurrentIndex(i);
                    }
                }
            }
        });
        getCity();
    }

    private void getCity() {
        // Only a non-empty result is applied; a null or empty one leaves the screen unchanged.
        viewModel.getDivisionList("").observe(this, divisionModels -> {
            if (divisionModels == null || divisionModels.size() < 1) {
                return;
            }
            // primaryCityList and divisionModels are the same list, so the sort on the next line
            // also orders primaryCityList, and search results keep that order.
            this.primaryCityList = divisionModels;
            ChineseSortUtil.sortList(divisionModels);
            // Order matters: cityList must be filled before getSlideBar reads initials from it,
            // and both must happen before the adapter receives the rows.
            setCityList(divisionModels);
            getSlideBar();
            binding.sideBar.setVisibility(View.VISIBLE);
            adapter.setDataList(cityList);
        });

    }

    /**
     * Clears and refills the existing cityList instead of assigning a new list, so every holder of
     * that object sees the new rows.
     */
    private void setCityList(List<CityModel> models) {
        if (cityList.size() > 0) {
            cityList.clear();
        }
        cityList.addAll(models);
    }

    /**
     * Keeps each first-pinyin value the first time it appears. For initials A, A, B, C, C it gives
     * [A, B, C], and the side bar shows those entries.
     */
    private void getSlideBar() {
        pinyinInitials = new ArrayList<>();
        for (int i = 0; i < cityList.size(); i++) {
            if (!pinyinInitials.contains(cityList.get(i).getCityNameFirstPinyin())) {
                pinyinInitials.add(cityList.get(i).getCityNameFirstPinyin());
            }
        }
        binding.sideBar.setIndexItems(pinyinInitials.toArray(new String[]{}));
    }

    /**
     * Returns the first index in cityList whose first pinyin equals s, or -1 if none does; for
     * initials A, A, B, the letter B gives 2.
     */
    private int getPosition(String s) {
        for (int i = 0; i < cityList.size(); i++) {
            if (s.equals(cityList.get(i).getCityNameFirstPinyin())) {
                return i;
            }
        }
        return -1;
    }
    

    @Override
    protected CityAreaViewModel initViewModel() {
        // Built by ViewModelFactory and scoped to this activity; the instance is also stored in
        // viewModel.
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(CityAreaViewModel.class);
        return viewModel;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * A non-empty query keeps each city whose name contains the text as typed, or whose pinyin
     * contains the text in upper case ("bj" is checked as "BJ"). An empty query restores the full
     * list. Before the first load primaryCityList is empty, so any query shows no rows.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!TextUtils.isEmpty(s.toString())) {
            List<CityModel> list = new ArrayList<>();
            for (CityModel city : primaryCityList) {
                boolean selected = (city.getCityName() != null && city.getCityName().contains(s.toString())) ||
                        (city.getCityNamePinyin() != null && city.getCityNamePinyin().contains(s.toString().toUpperCase()));
                if (selected) {
                    list.add(city);
                }
            }
            setCityList(list);
        } else {
            setCityList(primaryCityList);
        }
        // Runs for both branches, so the side-bar letters always match the rows now shown.
        getSlideBar();
        adapter.setDataList(cityList);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
    /**
     * Injected from the /user/service route; the item click uses it to save the chosen city.
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;

    /**
     * Injected from the KEY_SWITCHER_DIVIDE_PATH intent extra.
     */
    @Autowired(name = "KEY_SWITCHER_DIVIDE_PATH")
    String path;

}
