/*
 * The "mine" tab of the home screen: shows the saved driver's name, phone, certification state and
 * balance, loaded from the server each time the tab is shown, and is the way into the wallet,
 * recharges, membership, certification, settings, fleet, insurance, messages, jobs, sign-in,
 * QR code, service sites, shop, votes, followed companies and route subscriptions. "Exit login"
 * logs out on the server, then clears the saved login and returns to LoginActivity.
 */
package com.car.portalDriver.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.car.portalDriver.activity.CarTeamAddActivity;
import com.car.portalDriver.activity.CheckInformationActivity;
import com.car.portalDriver.activity.DFocusComActivity;
import com.car.portalDriver.activity.DriverEditInfoActivity;
import com.car.portalDriver.activity.DriverReChangeActivity;
import com.car.portalDriver.activity.InsuranceRecordActivity;
import com.car.portalDriver.activity.JobListActivity;
import com.car.portalDriver.activity.MapServiceSiteActivity;
import com.car.portalDriver.activity.MessageActivity;
import com.car.portalDriver.activity.MoreActivity;
import com.car.portalDriver.activity.QrcodeActivity;
import com.car.portalDriver.activity.RechargeActivity;
import com.car.portalDriver.activity.ServiceTelActivity;
import com.car.portalDriver.activity.ShoppingActivity;
import com.car.portalDriver.activity.SignInActivity;
import com.car.portalDriver.activity.SubscribeRouteSetActivity;
import com.car.portalDriver.activity.SumMoneyActivity;
import com.car.portalDriver.activity.VoteActivity;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.databinding.DriverUserBinding;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.entity.UserDetail;
import com.car.portalDriver.entity.UsersMoneyEnitiy;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.BeanPopulator;
import com.google.gson.internal.LinkedTreeMap;

public class DriverPersonFragment extends MainBaseFragment {

    private DriverUserBinding binding;
    private Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DriverUserBinding.inflate(inflater, container, false);
        unbinder = ButterKnife.bind(this, binding.getRoot());
        binding.driverHeader.setOnClickListener(v -> open(DriverEditInfoActivity.class));
        binding.driverCheck.setOnClickListener(v -> open(CheckInformationActivity.class));
        binding.driverMoney2.setOnClickListener(v -> open(SumMoneyActivity.class));
        binding.llRecharge.setOnClickListener(v -> open(RechargeActivity.class));
        binding.driverAccountRechange.setOnClickListener(v -> open(DriverReChangeActivity.class));
        binding.driverMore.setOnClickListener(v -> open(MoreActivity.class));
        binding.lineCarTeam.setOnClickListener(v -> open(CarTeamAddActivity.class));
        binding.carService.setOnClickListener(v -> open(InsuranceRecordActivity.class));
        binding.pushSale.setOnClickListener(v -> open(MessageActivity.class));
        binding.llDriverJob.setOnClickListener(v -> open(JobListActivity.class));
        binding.txtUserSignIn.setOnClickListener(v -> open(SignInActivity.class));
        binding.serviceLng.setOnClickListener(v -> open(MapServiceSiteActivity.class));
        binding.llServiceTel.setOnClickListener(v -> open(ServiceTelActivity.class));
        binding.txtShopping.setOnClickListener(v -> startActivity(
                new Intent(getActivity(), ShoppingActivity.class).putExtra("pageType", "shopping")));
        binding.vote.setOnClickListener(v -> open(VoteActivity.class));
        binding.driverFocusCompany.setOnClickListener(v -> open(DFocusComActivity.class));
        binding.driverFocusCity.setOnClickListener(v -> open(SubscribeRouteSetActivity.class));
        binding.qrcode.setOnClickListener(v -> {
            User user = UserService.getUserService().getSavedUser();
            if (user == null) {
                return;
            }
            Intent intent = new Intent(getActivity(), QrcodeActivity.class);
            intent.putExtra("uid", user.getUid());
            intent.putExtra("username", user.getUsername());
            intent.putExtra("Cname", user.getCname());
            intent.putExtra("tel", user.getPhone());
            intent.putExtra("AGENT", user.getAgent());
            startActivity(intent);
        });
        showUser(UserService.getUserService().getSavedUser());
        return binding.getRoot();
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(getActivity(), screen));
    }

    private void showUser(User user) {
        if (binding == null || user == null) {
            return;
        }
        binding.driverUsername.setText(user.getCname() != null ? user.getCname() : user.getUsername());
        binding.driverTel.setText(user.getPhone());
        binding.txtAuth.setText(user.getAuth() == 1 ? "已认证" : "未认证");
    }

    @Override
    public void getData() {
        DriverService.getDriverService().getDriverInfo(new HttpCallBack(getActivity()) {
            @Override
            public void onSuccess(Object... args) {
                if (binding != null && args.length > 1 && args[1] instanceof UserDetail) {
                    showUser(UserService.getUserService().getSavedUser());
                }
            }
        }, 0);
        UserService.getUserService().getUserMoney(getActivity(), new HttpCallBack(getActivity()) {
            @Override
            public void onSuccess(Object... args) {
                if (binding != null && args.length > 0 && args[0] instanceof LinkedTreeMap) {
                    UsersMoneyEnitiy money = new UsersMoneyEnitiy();
                    BeanPopulator.getObject((LinkedTreeMap) args[0], money);
                    binding.sumOfMoney.setText(money.getAvailableMoneyStr());
                }
            }
        });
    }

    /**
     * 退出登录
     */
    public void onViewClicked() {
        UserService.getUserService().logout(new HttpCallBack(getActivity()) {
            @Override
            public void onSuccess(Object... args) {
                CarApplication.getInstance().userLogout();
            }
        });
    }

    @Override
    public void onFragmentChange(boolean isShowing) {
        if (isShowing) {
            prepareFetchData(true);
        }
    }

    @Override
    public void search() {
    }

    @Override
    public void onWindowFocusChanged(boolean focus) {
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        binding = null;
        super.onDestroyView();
    }
}
