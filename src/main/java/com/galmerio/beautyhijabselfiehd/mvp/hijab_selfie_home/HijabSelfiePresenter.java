/*
 * Presenter for the home screen: on the first start it stores a fixed catalogue of image records
 * in local storage, and on request it loads a list of apps and passes it to the attached view.
 * attachView must come before getApps, because the app-list callback calls the view directly. Both
 * start and getApps run their work on the io scheduler and deliver results on the ui scheduler.
 * Each subscription goes into one shared CompositeDisposable, which stop clears together with
 * closing the Realm helper and dropping the view.
 */
package com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_home;

import android.support.annotation.NonNull;
import android.util.Log;

import com.galmerio.beautyhijabselfiehd.data.local.RealmHelper;
import com.galmerio.beautyhijabselfiehd.data.model.App;
import com.galmerio.beautyhijabselfiehd.data.model.Image;
import com.galmerio.beautyhijabselfiehd.data.repository.agent.IAgentRepository;
import com.galmerio.beautyhijabselfiehd.data.repository.app.IAppRepository;
import com.galmerio.beautyhijabselfiehd.di.scope.ViewScope;
import com.galmerio.beautyhijabselfiehd.rx.scheduler.BaseSchedulerProvider;
import com.galmerio.beautyhijabselfiehd.util.FileIOUtil;
import com.galmerio.beautyhijabselfiehd.util.FileUtil;
import com.galmerio.beautyhijabselfiehd.util.LogUtil;
import com.galmerio.beautyhijabselfiehd.util.PreferencesUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * One instance is kept per view scope by the injector, so the one-time catalogue seeding and the
 * subscription set belong to that scope's lifetime.
 */
@ViewScope
public class HijabSelfiePresenter implements HomeContract.Presenter {
    /**
     * Log tag built from the simple class name, used by both LogUtil and android.util.Log calls
     * below.
     */
    public static final String TAG = HijabSelfiePresenter.class.getSimpleName();

    /**
     * Source of the app list that getApps requests with the fixed query from queryAppList.
     */
    private final IAppRepository appRepository;
    private final IAgentRepository agentRepository;
    /**
     * Local store that processData writes the catalogue into, one insertImage call per record;
     * stop closes it.
     */
    private final RealmHelper realmHelper;
    /**
     * Supplies the io scheduler for the work and the ui scheduler for delivering results in both
     * Rx chains.
     */
    private final BaseSchedulerProvider schedulerProvider;
    /**
     * Holds every subscription made by start and getApps so that stop can cancel all of them in
     * one call.
     */
    private final CompositeDisposable subscriptions;
    /**
     * Set by attachView and reset to null by stop; processDataAppList reads it without a null
     * check.
     */
    private HomeContract.View view;

    /**
     * Prefix of the file name built in saveToDisk, followed by templateIndex and the extension
     * taken from the response.
     */
    private final String templateName = "templatex_";
    /**
     * Counter starting at 1 that saveToDisk adds to the name and raises after each attempt that
     * throws no IOException, so a first save uses suffix 1 and the next uses 2.
     */
    private int templateIndex = 1;
    /**
     * Fixed, fixed-size catalogue of 114 records with ids 1 to 114, grouped by their fourth
     * argument: 20 in photosuit_sticker_male_hair (1–20), 21 in photosuit_sticker_beard (21–41),
     * 22 in photosuit_sticker_much (42–63), 24 in photosuit_sticker_glasses (64–87), 10 in
     * photosuit_background (88–97) and 17 in photosuit_template_business (98–114). Arrays.asList
     * gives a list backed by an array, so add and remove throw while set works.
     */
    private List<Image> mImageList = Arrays.asList(

            new Image(1, "Hair 1", "0Bw-z5zzDE8BaZkFEVFZOQnVEWUU", "photosuit_sticker_male_hair", "", ""),
            new Image(2, "Hair 2", "0Bw-z5zzDE8BadFZUOEZ3VEk0dUE", "photosuit_sticker_male_hair", "", ""),
            new Image(3, "Hair 2", "0Bw-z5zzDE8BaNGNwZjJwRWV0eW8", "photosuit_sticker_male_hair", "", ""),
            new Image(4, "Hair 2", "0Bw-z5zzDE8BacEE0ZHhGbDk0UUE", "photosuit_sticker_male_hair", "", ""),
            new Image(5, "Hair 2", "0Bw-z5zzDE8Bac09ZQnluS0dsUVU", "photosuit_sticker_male_hair", "", ""),
            new Image(6, "Hair 2", "0Bw-z5zzDE8BaNW1ickZfZy1wZlk", "photosuit_sticker_male_hair", "", ""),
            new Image(7, "Hair 2", "0Bw-z5zzDE8BaZGppTU5HZ2I4cDA", "photosuit_sticker_male_hair", "", ""),
            new Image(8, "Hair 2", "0Bw-z5zzDE8BaMWtaems3SmVGbUk", "photosuit_sticker_male_hair", "", ""),
            new Image(9, "Hair 2", "0Bw-z5zzDE8BaU0VfQTFGZFQ0WWM", "photosuit_sticker_male_hair", "", ""),
            new Image(10, "Hair 2", "0Bw-z5zzDE8BaeG9WQnNjcXhxN2M", "photosuit_sticker_male_hair", "", ""),
            new Image(11, "Hair 2", "0Bw-z5zzDE8BadDlCNUctTnp3b1E", "photosuit_sticker_male_hair", "", ""),
            new Image(12, "Hair 2", "0Bw-z5zzDE8BaSXlrN0dQdnp4UGs", "photosuit_sticker_male_hair", "", ""),
            new Image(13, "Hair 2", "0Bw-z5zzDE8BaR3VnUTFhR0kzaVE", "photosuit_sticker_male_hair", "", ""),
            new Image(14, "Hair 2", "0Bw-z5zzDE8BaaGcxaGVIVE8wV1E", "photosuit_sticker_male_hair", "", ""),
            new Image(15, "Hair 2", "0Bw-z5zzDE8Bac1EtandjekthRk0", "photosuit_sticker_male_hair", "", ""),
            new Image(16, "Hair 2", "0Bw-z5zzDE8BaRk5NZG96YkNTdnc", "photosuit_sticker_male_hair", "", ""),
            new Image(17, "Hair 2", "0Bw-z5zzDE8BaaG00a1hDVXlTc1U", "photosuit_sticker_male_hair", "", ""),
            new Image(18, "Hair 2", "0Bw-z5zzDE8BadFJWalRNakdmelU", "photosuit_sticker_male_hair", "", ""),
            new Image(19, "Hair 2", "0Bw-z5zzDE8BaZUlvTGpaOVRsUmM", "photosuit_sticker_male_hair", "", ""),
            new Image(20, "Hair 2", "0Bw-z5zzDE8Bac0JkS0F3eGI3Z0k", "photosuit_sticker_male_hair", "", ""),

            new Image(21, "Hair 2", "0Bw-z5zzDE8BaRmZTX25ub1FLNTA", "photosuit_sticker_beard", "", ""),
            new Image(22, "Hair 2", "0Bw-z5zzDE8BaZjZmbDZXT2FWWDg", "photosuit_sticker_beard", "", ""),
            new Image(23, "Hair 2", "0Bw-z5zzDE8BaWnowUmpoSlpfRzA", "photosuit_sticker_beard", "", ""),
            new Image(24, "Hair 2", "0Bw-z5zzDE8BaaENnOWtIQWJ6akE", "photosuit_sticker_beard", "", ""),
            new Image(25, "Hair 2", "0Bw-z5zzDE8BaYkZ0TkhFN3V1SlU", "photosuit_sticker_beard", "", ""),
            new Image(26, "Hair 2", "0Bw-z5zzDE8BaZlJ6TEJnNmhtSWc", "photosuit_sticker_beard", "", ""),
            new Image(27, "Hair 2", "0Bw-z5zzDE8BaUFVfY3ZRTVd3dWc", "photosuit_sticker_beard", "", ""),
            new Image(28, "Hair 2", "0Bw-z5zzDE8BaSXp0S0cxZXJRSDQ", "photosuit_sticker_beard", "", ""),
            new Image(29, "Hair 2", "0Bw-z5zzDE8BaX0QtdVRodDE5Ulk", "photosuit_sticker_beard", "", ""),
            new Image(30, "Hair 2", "0Bw-z5zzDE8BaU1JxNjZvYkFQSFU", "photosuit_sticker_beard", "", ""),
            new Image(31, "Hair 2", "0Bw-z5zzDE8BaenVRNGllSjJtbFE", "photosuit_sticker_beard", "", ""),
            new Image(32, "Hair 2", "0Bw-z5zzDE8BadXd3X3RXSi1ndUU", "photosuit_sticker_beard", "", ""),
            new Image(33, "Hair 2", "0Bw-z5zzDE8BaQXJsaGd0TDBucGc", "photosuit_sticker_beard", "", ""),
            new Image(34, "Hair 2", "0Bw-z5zzDE8BaSDFpWkRFLVpNdmc", "photosuit_sticker_beard", "", ""),
            new Image(35, "Hair 2", "0Bw-z5zzDE8BaYlFacHpoY3YzdXc", "photosuit_sticker_beard", "", ""),
            new Image(36, "Hair 2", "0Bw-z5zzDE8BabGd5TzNDRVZpWEk", "photosuit_sticker_beard", "", ""),
            new Image(37, "Hair 2", "0Bw-z5zzDE8BadUcydEJZSUxIc1E", "photosuit_sticker_beard", "", ""),
            new Image(38, "Hair 2", "0Bw-z5zzDE8BaYi13Rzlqbzd0N2M", "photosuit_sticker_beard", "", ""),
            new Image(39, "Hair 2", "0Bw-z5zzDE8BaUzhLM1ctaHFidUU", "photosuit_sticker_beard", "", ""),
            new Image(40, "Hair 2", "0Bw-z5zzDE8Bac1pvUFpPOEdFNDQ", "photosuit_sticker_beard", "", ""),
            new Image(41, "Hair 2", "0Bw-z5zzDE8BaUlBvXy1RalJhNzg", "photosuit_sticker_beard", "", ""),

            new Image(42, "Hair 2", "0Bw-z5zzDE8BaSFpBYVFGSjE1V0k", "photosuit_sticker_much", "", ""),
            new Image(43, "Hair 2", "0Bw-z5zzDE8BaVnlWc3hkWGxPNTA", "photosuit_sticker_much", "", ""),
            new Image(44, "Hair 2", "0Bw-z5zzDE8BacmZDZ1hKTENFSDg", "photosuit_sticker_much", "", ""),
            new Image(45, "Hair 2", "0Bw-z5zzDE8BaeGd6V0lUcjltNTQ", "photosuit_sticker_much", "", ""),
            new Image(46, "Hair 2", "0Bw-z5zzDE8BaRmJjMnJmanVudGc", "photosuit_sticker_much", "", ""),
            new Image(47, "Hair 2", "0Bw-z5zzDE8BaSDd1czhHMUZyNEE", "photosuit_sticker_much", "", ""),
            new Image(48, "Hair 2", "0Bw-z5zzDE8BaUkQtVlNOS3lJd1k", "photosuit_sticker_much", "", ""),
            new Image(49, "Hair 2", "0Bw-z5zzDE8BaTFp4MEx5bTlVNEU", "photosuit_sticker_much", "", ""),
            new Image(50, "Hair 2", "0Bw-z5zzDE8Bad2Z2ZjBveGxfNDQ", "photosuit_sticker_much", "", ""),
            new Image(51, "Hair 2", "0Bw-z5zzDE8BaTE84TWJhXzhrZGc", "photosuit_sticker_much", "", ""),
            new Image(52, "Hair 2", "0Bw-z5zzDE8BaM21ZQlR6MUFyYmc", "photosuit_sticker_much", "", ""),
            new Image(53, "Hair 2", "0Bw-z5zzDE8BaWXoxQ0FXS2tKZjQ", "photosuit_sticker_much", "", ""),
            new Image(54, "Hair 2", "0Bw-z5zzDE8BaY3lnbHo0bUhSSFU", "photosuit_sticker_much", "", ""),
            new Image(55, "Hair 2", "0Bw-z5zzDE8BaczZ2VWc4QUc2c0E", "photosuit_sticker_much", "", ""),
            new Image(56, "Hair 2", "0Bw-z5zzDE8BaT3hUdlg4cjBkOWM", "photosuit_sticker_much", "", ""),
            new Image(57, "Hair 2", "0Bw-z5zzDE8BaQ1pkWnhhU3RDZDg", "photosuit_sticker_much", "", ""),
            new Image(58, "Hair 2", "0Bw-z5zzDE8BaYlVscE5RWXdidzA", "photosuit_sticker_much", "", ""),
            new Image(59, "Hair 2", "0Bw-z5zzDE8BaWmNzNXgyZUI1cWM", "photosuit_sticker_much", "", ""),
            new Image(60, "Hair 2", "0Bw-z5zzDE8BaZ3ZxSGtWQ0NpelE", "photosuit_sticker_much", "", ""),
            new Image(61, "Hair 2", "0Bw-z5zzDE8BaMnBvSTRtd204S2M", "photosuit_sticker_much", "", ""),
            new Image(62, "Hair 2", "0Bw-z5zzDE8BaM1N3R2NETUlJRDg", "photosuit_sticker_much", "", ""),
            new Image(63, "Hair 2", "0Bw-z5zzDE8BaM1N3R2NETUlJRDg", "photosuit_sticker_much", "", ""),

            new Image(64, "Hair 2", "0Bw-z5zzDE8BaZFVET0RWYmlQQWM", "photosuit_sticker_glasses", "", ""),
            new Image(65, "Hair 2", "0Bw-z5zzDE8BaWl9QVWg3cFExNU0", "photosuit_sticker_glasses", "", ""),
            new Image(66, "Hair 2", "0Bw-z5zzDE8BaaWNtOUZjQUVUak0", "photosuit_sticker_glasses", "", ""),
            new Image(67, "Hair 2", "0Bw-z5zzDE8BaZkd3eXVJSjNLSWs", "photosuit_sticker_glasses", "", ""),
            new Image(68, "Hair 2", "0Bw-z5zzDE8BaeVFwc194cm1IUDg", "photosuit_sticker_glasses", "", ""),
            new Image(69, "Hair 2", "0Bw-z5zzDE8BaNUZLbVN3ZTNCY0E", "photosuit_sticker_glasses", "", ""),
            new Image(70, "Hair 2", "0Bw-z5zzDE8BaZlRYeURienc3NFk", "photosuit_sticker_glasses", "", ""),
            new Image(71, "Hair 2", "0Bw-z5zzDE8BacGUyUmI4MVpZYlk", "photosuit_sticker_glasses", "", ""),
            new Image(72, "Hair 2", "0Bw-z5zzDE8BaZ1dzYmUtNi1aWVE", "photosuit_sticker_glasses", "", ""),
            new Image(73, "Hair 2", "0Bw-z5zzDE8BaZHFkTnpKM0FkV2M", "photosuit_sticker_glasses", "", ""),
            new Image(74, "Hair 2", "0Bw-z5zzDE8Bab3J1RW12djFvWE0", "photosuit_sticker_glasses", "", ""),
            new Image(75, "Hair 2", "0Bw-z5zzDE8BaMERQQXVmTHBMeXc", "photosuit_sticker_glasses", "", ""),
            new Image(76, "Hair 2", "0Bw-z5zzDE8BaVnBaSjVseTZsa2M", "photosuit_sticker_glasses", "", ""),
            new Image(77, "Hair 2", "0Bw-z5zzDE8Bad0NmaEpFWFppbWM", "photosuit_sticker_glasses", "", ""),
            new Image(78, "Hair 2", "0Bw-z5zzDE8BaVV9YTGhQYkVhSkU", "photosuit_sticker_glasses", "", ""),
            new Image(79, "Hair 2", "0Bw-z5zzDE8Bad1VmVnpid3p6ZHc", "photosuit_sticker_glasses", "", ""),
            new Image(80, "Hair 2", "0Bw-z5zzDE8BaV1FxQXJUU2VTQzg", "photosuit_sticker_glasses", "", ""),
            new Image(81, "Hair 2", "0Bw-z5zzDE8BaUVVQTzE0bmZlcnc", "photosuit_sticker_glasses", "", ""),
            new Image(82, "Hair 2", "0Bw-z5zzDE8BadF96UHZDTUEtNzQ", "photosuit_sticker_glasses", "", ""),
            new Image(83, "Hair 2", "0Bw-z5zzDE8Bad3JoMmRsN0FJcmM", "photosuit_sticker_glasses", "", ""),
            new Image(84, "Hair 2", "0Bw-z5zzDE8Bad1NPU3VlWEg4S00", "photosuit_sticker_glasses", "", ""),
            new Image(85, "Hair 2", "0Bw-z5zzDE8BadVZOWVhyN1ptNms", "photosuit_sticker_glasses", "", ""),
            new Image(86, "Hair 2", "0Bw-z5zzDE8BaTEI0TXp1SDYyQjg", "photosuit_sticker_glasses", "", ""),
            new Image(87, "Hair 2", "0Bw-z5zzDE8BaRnV0dlhZQVNkMEE", "photosuit_sticker_glasses", "", ""),

            new Image(88, "Hair 2", "0Bw-z5zzDE8BaVDY5cDFZQ0s2RlU", "photosuit_background", "", ""),
            new Image(89, "Hair 2", "0Bw-z5zzDE8BaU2NMMlNsWlZJUVU", "photosuit_background", "", ""),
            new Image(90, "Hair 2", "0Bw-z5zzDE8BaWm82OXJBTHNjUkk", "photosuit_background", "", ""),
            new Image(91, "Hair 2", "0Bw-z5zzDE8BaZkdKUTFxRE9taFE", "photosuit_background", "", ""),
            new Image(92, "Hair 2", "0Bw-z5zzDE8BaQVZFVVpqem5EZHM", "photosuit_background", "", ""),
            new Image(93, "Hair 2", "0Bw-z5zzDE8BadEFCYmZYbU80Ymc", "photosuit_background", "", ""),
            new Image(94, "Hair 2", "0Bw-z5zzDE8BaQnE1cno0QnhoRVU", "photosuit_background", "", ""),
            new Image(95, "Hair 2", "0Bw-z5zzDE8BaQk5QVUNXbERQWkE", "photosuit_background", "", ""),
            new Image(96, "Hair 2", "0Bw-z5zzDE8BaQjNad0Y1NlhCSTQ", "photosuit_background", "", ""),
            new Image(97, "Hair 2", "0Bw-z5zzDE8BaeHJ5QXlhc3dCZDA", "photosuit_background", "", ""),


            new Image(98, "Hair 2", "1aCt5j-JLOYY4YPyIiAaPMqbyh97YptTX", "photosuit_template_business", "", ""),
            new Image(99, "Hair 2", "11qfeZgQaJdSmxeKTr5d8J5o3nlv2zcU3", "photosuit_template_business", "", ""),
            new Image(100, "Hair 2", "1FKme5PtG5B7-dDCpq6ojvJD7pIl72VuN", "photosuit_template_business", "", ""),
            new Image(101, "Hair 2", "1Hg-n8NkJMteE2UE9i85lNgk6MfLNaorB", "photosuit_template_business", "", ""),
            new Image(102, "Hair 2", "1g2izYJMyU9vvqXQ9cbFIUQbPMpgbmm36", "photosuit_template_business", "", ""),
            new Image(103, "Hair 2", "1M_UU2b9ovvlMZHd4W_GVX5zlVhTwXYJE", "photosuit_template_business", "", ""),
            new Image(104, "Hair 2", "1azvFXCDx2VFaL8OulhIkU0eDEG1e8ehU", "photosuit_template_business", "", ""),
            new Image(105, "Hair 2", "18fikLaf_tIwQOhxvrWMYzhGTyMMazHMf", "photosuit_template_business", "", ""),
            new Image(106, "Hair 2", "1P26EZ9JA6GwLOhW-PNUqhYTMLps3KBlx", "photosuit_template_business", "", ""),
            new Image(107, "Hair 2", "1rGxcNJE_GHVdXZ20p4y8Z9pYuww_0Dy-", "photosuit_template_business", "", ""),
            new Image(108, "Hair 2", "1qFLv2lEpDSHwmlgKmcX3_-Yl3QxV4NAI", "photosuit_template_business", "", ""),
            new Image(109, "Hair 2", "1lzNZH51e3fSkmpZ6PbPch6j9FAPLNtTP", "photosuit_template_business", "", ""),
            new Image(110, "Hair 2", "1dqPdt8Fvhafho0cBG-f6VWUmxezD2JCN", "photosuit_template_business", "", ""),
            new Image(111, "Hair 2", "1JDLR7sFbxP0zY10fE7OTRAzSKhEp999c", "photosuit_template_business", "", ""),
            new Image(112, "Hair 2", "1FFKd55KIuStbxk3ZqBs--TNtMfnGdixg", "photosuit_template_business", "", ""),
            new Image(113, "Hair 2", "1BPJXxRF08DX6srQOX888406JomxgGTlf", "photosuit_template_business", "", ""),
            new Image(114, "Hair 2", "1jCRGFR58h5ty7M-Yr6V1QlGOdn6Xg6D-", "photosuit_template_business", "", "")
    );

    /**
     * Receives all its collaborators from the injector; the view is not among them and is supplied
     * later through attachView.
     */
    @Inject
    public HijabSelfiePresenter(@NonNull IAppRepository appRepository, @NonNull IAgentRepository agentRepository,
                                @NonNull BaseSchedulerProvider schedulerProvider, @NonNull RealmHelper realmHelper) {

        this.schedulerProvider = schedulerProvider;
        this.appRepository = appRepository;
        this.agentRepository = agentRepository;
        this.realmHelper = realmHelper;
        // A new composite is created for each presenter, so subscriptions are never shared between
        // instances.
        this.subscriptions = new CompositeDisposable();

    }

    /**
     * Only stores the reference; nothing is loaded here, so getApps or start must be called
     * afterwards to trigger work.
     */
    @Override
    public void attachView(@NonNull HomeContract.View view) {
        this.view = view;
    }

    /**
     * Seeds the local catalogue once per install, using a stored preference flag as the guard.
     */
    @Override
    public void start(String id) {
        // The flag defaults to true when it has never been written, so a fresh install enters this
        // branch and every later start skips it once processData has cleared the flag.
        if (PreferencesUtil.getBoolean("is_first_time", true)) {
            // fromArray receives the whole list as a single vararg element, so it emits exactly
            // one item, the complete 114-record list, and processData runs once rather than once
            // per image.
            subscriptions.add(Observable.fromArray(mImageList).subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(this::processData, this::handleErrorMessage)
            );
        }
    }

    /**
     * Requests the app list with the fixed query and hands the result to the view on the ui
     * scheduler; an error is only printed, so the view gets no callback when the request fails.
     */
    @Override
    public void getApps() {
        LogUtil.d(TAG, "GETTING APP LIST");
        // The repository call is subscribed on io and observed on ui, so processDataAppList may
        // touch the view directly.
        subscriptions.add(appRepository.getAppList(queryAppList())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::processDataAppList, this::handleErrorMessage)
        );
    }

    /**
     * Runs on the ui scheduler with the repository's list; it logs the size and forwards the list
     * unchanged to the view.
     */
    private void processDataAppList(List<App> appList) {
        LogUtil.d(TAG, String.valueOf(appList.size()));
        // Needs attachView to have been called and stop not yet; after stop the subscription is
        // cleared, so this is not reached for a chain that was disposed in time.
        view.showAppsPromoted(appList);
    }

    /**
     * Receives the single list emitted in start and writes every record to local storage.
     */
    private void processData(@NonNull List<Image> imageList) {
        Log.d(TAG, String.valueOf(imageList.size()));
        // The flag is cleared before the inserts run, so if an insert throws partway through,
        // RxJava sends the exception to handleErrorMessage and later starts do not try the seeding
        // again.
        PreferencesUtil.putBoolean("is_first_time", false);
        // Each record is inserted separately in list order, 114 calls for the fixed catalogue.
        for (Image image : imageList) {
            realmHelper.insertImage(image);
        }
    }

    /**
     * Writes the body of an HTTP response to the template path and raises templateIndex.
     */
    private void saveToDisk(Response<ResponseBody> response) {

        // Takes the file extension from the Content-Type header by removing the image/ prefix, so
        // image/png gives png and image/jpeg gives jpeg; a response without that header throws
        // before anything is written.
        String extension = response.headers().get("Content-Type").replace("image/", "");
        // With templateIndex at 1 and a png response the name is templatex_1.png; the name appears
        // only in the failure log message, while the file written is the one at
        // FileUtil.getTemplatePath().
        String name = templateName + templateIndex + "." + extension;
        File file = new File(FileUtil.getTemplatePath());
        try {
            // The whole body is read into memory with bytes() before it is written; the boolean
            // result only chooses which log line is emitted.
            if (FileIOUtil.writeFileFromBytesByStream(file, response.body().bytes())) {
                LogUtil.d(TAG, "Saved to " + file.getAbsolutePath());
            } else {
                LogUtil.w(TAG, "Failed save" + name);
            }
            // Reached after a successful or failed write alike, as long as no IOException was
            // thrown, so the index advances even when the write reports failure.
            templateIndex++;
        } catch (IOException e) {
            // An IOException while reading the body or writing skips the increment, so the next
            // call reuses the same index.
            e.printStackTrace();
        }
    }

    /**
     * Builds a new mutable map on each call with three fixed string parameters for the app-list
     * request.
     */
    private Map<String, String> queryAppList() {
        Map<String, String> query = new HashMap<>();
        // Restricts the request to the photosuit category; random and paginate are sent as the
        // literal strings true and false.
        query.put("category", "photosuit");
        query.put("random", "true");
        query.put("paginate", "false");

        return query;
    }

    /**
     * Shared error handler for both Rx chains: it only prints the stack trace, so errors never
     * reach the view or change presenter state.
     */
    private void handleErrorMessage(Throwable error) {
        error.printStackTrace();
    }

    /**
     * Tears down the presenter; it must be called after the last use of the view, since it drops
     * the view and closes the local store.
     */
    @Override
    public void stop() {
        // Dropping the view reference keeps the presenter from holding the screen once it goes
        // away.
        view = null;
        // After this, processData from a still-running seeding chain would use a closed helper
        // unless the clear below disposes the chain first.
        realmHelper.close();
        // clear disposes every tracked subscription but leaves the composite usable, so a later
        // start or getApps can add new ones to it.
        subscriptions.clear();
    }
}
