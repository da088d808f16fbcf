/*
 * Declares the HTTP calls the app makes for registration, attendance, shop lookup, and the sales,
 * purchase, target, ledger and stock reports, for Retrofit to turn into a working implementation.
 * Each method returns an unsent Call whose response body is decoded into the named model type. A
 * request goes out only when execute or enqueue is called, and a given Call can run only once.
 * Paths are relative, so they resolve against the base URL of the Retrofit instance that builds
 * the implementation. Most values travel in the URL query string, and only the password values of
 * the form-encoded POSTs go in the request body.
 */
package com.Daldavia.api;

import com.Daldavia.model.BrandBean;
import com.Daldavia.model.BrandListResponse;
import com.Daldavia.model.CustomerLedger;
import com.Daldavia.model.GetShopIpModel;
import com.Daldavia.model.GroupListResponse;
import com.Daldavia.model.Ledger;
import com.Daldavia.model.LoginModel;
import com.Daldavia.model.Purchase;
import com.Daldavia.model.SalesManBean;
import com.Daldavia.model.StockReportResponse;
import com.Daldavia.model.StoreModel;
import com.Daldavia.model.SubGroupListResponse;
import com.Daldavia.model.SubGrpBEan;
import com.Daldavia.model.TargetBean;
import com.Daldavia.model.ViewStockResponse;
import com.Daldavia.model.attendence.AttendenceResponse;
import com.Daldavia.model.attendencechart.AttendenceChartResponse;
import com.Daldavia.model.gpsalereport.GroupSaleReportResponse;
import com.Daldavia.model.hr.HrLoginResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiEndpointInterface {

    /**
     * The password goes in the form-encoded body, while the phone, token, IP, device and user
     * values are appended to the URL query string. Retrofit leaves out any query parameter passed
     * as null.
     */
    @FormUrlEncoded
    @POST("register.php")
    Call<LoginModel> register(
            @Query("phone_number") String phone_number,
            @Query("device_token") String device_token,
            @Query("static_ip") String static_ip,
            @Query("device_type") String device_type,
            @Query("username") String username,
            @Field("password") String password,
            @Query("device_id") String device_id

    );

    /**
     * Takes the same parameters with the same encoding as register, but posts to a separate path
     * and decodes the reply as HrLoginResponse.
     */
    @FormUrlEncoded
    @POST("hr_register.php")
    Call<HrLoginResponse> hrRegister(
            @Query("phone_number") String phone_number,
            @Query("device_token") String device_token,
            @Query("static_ip") String static_ip,
            @Query("device_type") String device_type,
            @Query("username") String username,
            @Field("password") String password,
            @Query("device_id") String device_id

    );

    @GET("viewStock.php")
    Call<ViewStockResponse> checkViewStockOrNot(
            @Query("static_ip") String staticIp,
            @Query("username") String userName);

    /**
     * Builds the same request as getAttendenceChartDat. The two differ only in the type the reply
     * is parsed into, so the caller picks the decoding by which method it calls.
     */
    @FormUrlEncoded
    @POST("AttendanceDetails")
    Call<AttendenceResponse> getAttendenceDetail(
            @Query("username") String userName,
            @Field("userpwd") String userPwd,
            @Query("CurC_Sh") String c_sh,
            @Query("curdate") String currentDate,
            @Query("vv") String vv,
            @Query("outputtype") String outputtype);

    /**
     * Posts to the same path as getShopsFromIp, but leaves out the IPAdd query parameter.
     */
    @FormUrlEncoded
    @POST("GetShopsFromIP")
    Call<GetShopIpModel> getAttendenceShopList(
            @Query("UserName") String userName,
            @Field("UserPwd") String userPwd
    );

    /**
     * Adds IPAdd to the query string, while the password still travels in the form body.
     */
    @FormUrlEncoded
    @POST("GetShopsFromIP")
    Call<GetShopIpModel> getShopsFromIp(
            @Query("IPAdd") String IPAdd,
            @Query("UserName") String userName,
            @Field("UserPwd") String userPwd
    );

    @FormUrlEncoded
    @POST("AttendanceDetails")
    Call<AttendenceChartResponse> getAttendenceChartDat(
            @Query("username") String userName,
            @Field("userpwd") String userPwd,
            @Query("CurC_Sh") String c_sh,
            @Query("curdate") String currentDate,
            @Query("vv") String vv,
            @Query("outputtype") String outputtype);

    /**
     * Codes, the VDate date and the user name are sent exactly as given, with no formatting or
     * checking in this layer.
     */
    @GET("SaleReport")
    Call<StoreModel> getSales(
            @Query("IPAdd") String IPAdd,
            @Query("ShopCode") String shopCode,
            @Query("GroupCode") String groupCode,
            @Query("VDate") String VDate,
            @Query("UserName") String userName
    );

    /**
     * Unlike getSales, sends no UserName parameter.
     */
    @GET("PurchaseReport")
    Call<Purchase> getPurchase(
            @Query("IPAdd") String IPAdd,
            @Query("ShopCode") String shopCode,
            @Query("GroupCode") String groupCode,
            @Query("VDate") String VDate


    );

    @GET("GetAccountsForLedger")
    Call<Ledger> getAccountLedger(
            @Query("UserName") String userName,
            @Query("GroupCode") String groupCode,
            @Query("ActName") String ActName
    );

    /**
     * Takes a date range through sdate and edate instead of the single VDate used by the shop
     * reports.
     */
    @GET("CustomerLedger")
    Call<CustomerLedger> getCustomerLedger(
            @Query("actcode") String actcode,
            @Query("sdate") String sdate,
            @Query("edate") String edate,
            @Query("GroupCode") String groupCode
    );

    /**
     * The brand-wise, group-wise and sub-group-wise sale reports share the DtFrom/DtTo range,
     * UserName and the string ShowStock flag, which is passed through unchanged.
     */
    @GET("KapBrandWiseSaleReport")
    Call<BrandBean> getBrandWise(
            @Query("ShopCode") String shopCode,
            @Query("GroupCode") String groupCode,
            @Query("DtFrom") String dtFrom,
            @Query("DtTo") String dtTo,
            @Query("UserName") String userName,
            @Query("ShowStock") String showStock);

    /**
     * Takes no shop or group code, only the date range, the user and the stock flag.
     */
    @GET("KapGroupWiseSaleReport")
    Call<GroupSaleReportResponse> getGroupSalesReport(
            @Query("DtFrom") String dtFrom,
            @Query("DtTo") String dtTo,
            @Query("UserName") String userName,
            @Query("ShowStock") String show
    );

    @GET("KapGrpSubGrpWiseSaleReport")
    Call<SubGrpBEan> getSubGroupWise(
            @Query("ShopCode") String shopCode,
            @Query("GroupCode") String groupCode,
            @Query("DtFrom") String dtFrom,
            @Query("DtTo") String dtTo,
            @Query("UserName") String userName,
            @Query("ShowStock") String showStock);

    @GET("ShopWiseSaleTargetMonthly")
    Call<TargetBean> getMonthlyTargets(
            @Query("IPAdd") String IPAdd,
            @Query("ShopCode") String shopCode,
            @Query("GroupCode") String groupCode,
            @Query("VDate") String VDate,
            @Query("UserName") String userName
    );

    /**
     * The lookup lists take more filter codes step by step: BrandList takes GroupCode, GroupList
     * adds BrandCode, and SubGroupList adds ItemGroupCode.
     */
    @GET("SubGroupList")
    Call<SubGroupListResponse> getSubGroupList(
            @Query("GroupCode") String groupCode,
            @Query("BrandCode") String brandCode,
            @Query("ItemGroupCode") String itemGroupCode);

    @GET("SalesManWiseSaleReport")
    Call<SalesManBean> getSalesManWise(
            @Query("IPAdd") String IPAdd,
            @Query("ShopCode") String shopCode,
            @Query("GroupCode") String groupCode,
            @Query("VDate") String VDate,
            @Query("UserName") String userName
    );

    @GET("GroupList")
    Call<GroupListResponse> getGroupList(
            @Query("GroupCode") String groupCode,
            @Query("BrandCode") String brandCode);

    @GET("BrandList")
    Call<BrandListResponse> getBrandList(
            @Query("GroupCode") String groupCode);

    /**
     * Has the widest query, with nine plain string parameters, including a VDateFrom/VDateTo
     * range, Csh and ReportType, each sent as given.
     */
    @GET("StockReport")
    Call<StockReportResponse> getStockReport(
            @Query("GroupCode") String GroupCode,
            @Query("BrandCode") String BrandCode,
            @Query("ItemGroupCode") String ItemGroupCode,
            @Query("ItemSubGroupCode") String ItemSubGroupCode,
            @Query("UserName") String UserName,
            @Query("VDateFrom") String VDateFrom,
            @Query("VDateTo") String VDateTo,
            @Query("Csh") String Csh,
            @Query("ReportType") String ReportType
    );

}
