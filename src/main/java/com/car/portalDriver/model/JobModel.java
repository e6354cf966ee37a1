/*
 * Wraps each job-related server call in one asynchronous request through XUtil and turns the JSON
 * reply into a RequestCallback outcome. Every method builds a URL from the host returned by
 * StringUtil.getHost() plus a string resource path, sometimes followed by a job id. It then sends
 * a GET, a form POST or a JSON POST. Most replies are read as a BaseEntity envelope: result code 1
 * passes the data to onSucceed, and any other code passes the server message to onError. Parse
 * failures and transport errors also end in onError. Job creation and editing share
 * buildJobParams, which gives every field a default so the request body always carries the full
 * key set.
 */
package com.car.portalDriver.model;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portalDriver.R;
import com.car.portalDriver.contract.JobContract;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.ContactPhoneResult;
import com.car.portalDriver.entity.JobDurationPledgeEntity;
import com.car.portalDriver.entity.JobEntity;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.view.RequestCallback;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobModel implements JobContract.Model {

    /**
     * Joins the host and the resource string exactly as they are, with no separator between them,
     * so any slash has to come from one of the two strings.
     */
    private static String getUrl(Context context, int resourceId) {
        return StringUtil.getHost() + context.getResources().getString(resourceId);
    }

    @Override
    public void closeJob(Context context, Long jobId, RequestCallback callback) {
        // The map stays empty because the job id travels in the URL path, not as a parameter.
        Map params = new HashMap();
        String url = getUrl(context, R.string.url_job_close) + jobId;

        // The reply arrives later in this MyCallBack while closeJob returns at once, so callers
        // can react only through the RequestCallback.
        XUtil.Get(url, params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The TypeToken keeps the generic argument so the envelope is built with a
                    // String payload; if deserialization returns null, the getResult call below
                    // throws and the catch reports it.
                    BaseEntity<String> baseEntity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<String>>() {}.getType());
                    // Result code 1 is the only success value this class accepts; any other code,
                    // including zero, forwards the server's message instead of data.
                    if (baseEntity.getResult() == 1) {
                        callback.onSucceed(baseEntity.getData());
                    } else {
                        callback.onError(baseEntity.getMessage());
                    }
                } catch (Exception e) {
                    // Any exception from deserializing or reading the envelope is reported as a
                    // fixed parse-error prefix followed by the exception text, so bad JSON and
                    // server refusals reach the caller through the same onError.
                    callback.onError("数据解析错误：" + e.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A transport failure forwards only the throwable's message, which may be null;
                // isOnCallback is not consulted.
                callback.onError(ex.getMessage());
            }
        });
    }

    @Override
    public void getContactPhone(Context context, Long jobId, RequestCallback callback) {
        Map params = new HashMap();
        // Uses the same id-in-path pattern as closeJob, but the payload is deserialized as a
        // ContactPhoneResult.
        String url = getUrl(context, R.string.url_job_contact_phone) + jobId;

        XUtil.Get(url, params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseEntity<ContactPhoneResult> baseEntity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<ContactPhoneResult>>() {}.getType());
                    if (baseEntity.getResult() == 1) {
                        callback.onSucceed(baseEntity.getData());
                    } else {
                        callback.onError(baseEntity.getMessage());
                    }
                } catch (Exception e) {
                    callback.onError("数据解析错误：" + e.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callback.onError(ex.getMessage());
            }
        });
    }

    @Override
    public void getDurationPledgeConfig(Context context, RequestCallback callback) {
        Map params = new HashMap();
        // No id is appended, so the config endpoint is fetched as it is.
        String url = getUrl(context, R.string.url_job_duration_pledge_config);

        XUtil.Get(url, params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // 手动解析，兼容 data 是对象或数组的情况
                    JsonObject jsonObject = JsonParser.parseString(result).getAsJsonObject();
                    // A missing result key defaults to 0, which falls into the error branch below;
                    // a value that cannot be read as an int throws and is reported as a parse
                    // error.
                    int resultCode = jsonObject.has("result") ? jsonObject.get("result").getAsInt() : 0;
                    // An absent message becomes the empty string, so onError can receive "" when
                    // the server sends neither a success code nor any text.
                    String message = jsonObject.has("message") ? jsonObject.get("message").getAsString() : "";

                    if (resultCode == 1) {
                        List<JobDurationPledgeEntity> dataList = new ArrayList<>();
                        // Worked cases: {"result":1,"data":[a,b]} gives a two-item list, and
                        // {"result":1,"data":{a}} gives a one-item list. {"result":1}, or a data
                        // value that is null or a primitive, passes an empty list to onSucceed.
                        if (jsonObject.has("data")) {
                            JsonElement dataElement = jsonObject.get("data");
                            if (dataElement.isJsonArray()) {
                                // data 是数组
                                Type listType = new TypeToken<List<JobDurationPledgeEntity>>() {}.getType();
                                dataList = GsonUtils.fromJson(dataElement.toString(), listType);
                            } else if (dataElement.isJsonObject()) {
                                // data 是单个对象，转换为 List
                                JobDurationPledgeEntity entity = GsonUtils.fromJson(dataElement.toString(), JobDurationPledgeEntity.class);
                                // The null check keeps the list free of null entries if
                                // deserializing the single object returns null.
                                if (entity != null) {
                                    dataList.add(entity);
                                }
                            }
                        }
                        callback.onSucceed(dataList);
                    } else {
                        // Any code other than 1 reports the message read above, which may be
                        // empty.
                        callback.onError(message);
                    }
                } catch (Exception e) {
                    // Also covers a body that is not a JSON object, such as an array or plain
                    // text, because getAsJsonObject throws for those.
                    callback.onError("数据解析错误：" + e.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callback.onError(ex.getMessage());
            }
        });
    }

    @Override
    public void getJobDetail(Context context, Long jobId, RequestCallback callback) {
        Map params = new HashMap();
        // Looks up the detail by id and parses it into a single JobEntity.
        String url = getUrl(context, R.string.url_job_detail) + jobId;

        XUtil.Get(url, params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseEntity<JobEntity> baseEntity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<JobEntity>>() {}.getType());
                    if (baseEntity.getResult() == 1) {
                        callback.onSucceed(baseEntity.getData());
                    } else {
                        callback.onError(baseEntity.getMessage());
                    }
                } catch (Exception e) {
                    callback.onError("数据解析错误：" + e.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callback.onError(ex.getMessage());
            }
        });
    }

    @Override
    public void getJobList(Context context, int currentPage, int pageSize, boolean onlyCurrentUser, RequestCallback callback) {
        // The paging values and the onlyCurrentUser flag go in the request body; the URL carries
        // no id.
        String url = getUrl(context, R.string.url_job_list);
        Map params = new HashMap();
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);
        params.put("onlyCurrentUser", onlyCurrentUser);

        // Sent as a JSON body through PostJson, unlike getMyJobList, which sends the same paging
        // keys through Post.
        XUtil.PostJson(url, params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The payload is a list of jobs, and whatever the data field holds is handed
                    // to onSucceed unchanged.
                    BaseEntity<List<JobEntity>> baseEntity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<List<JobEntity>>>() {}.getType());
                    if (baseEntity.getResult() == 1) {
                        callback.onSucceed(baseEntity.getData());
                    } else {
                        callback.onError(baseEntity.getMessage());
                    }
                } catch (Exception e) {
                    callback.onError("数据解析错误：" + e.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callback.onError(ex.getMessage());
            }
        });
    }

    @Override
    public void getJobProtocol(Context context, RequestCallback callback) {
        Map params = new HashMap();
        // Fetched with no parameters; the payload is taken as a plain string.
        String url = getUrl(context, R.string.url_job_protocol);

        XUtil.Get(url, params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseEntity<String> baseEntity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<String>>() {}.getType());
                    if (baseEntity.getResult() == 1) {
                        callback.onSucceed(baseEntity.getData());
                    } else {
                        callback.onError(baseEntity.getMessage());
                    }
                } catch (Exception e) {
                    callback.onError("数据解析错误：" + e.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callback.onError(ex.getMessage());
            }
        });
    }

    @Override
    public void getMyJobList(Context context, int currentPage, int pageSize, RequestCallback callback) {
        // Uses the same paging keys as getJobList but without onlyCurrentUser, and sends them
        // through XUtil.Post.
        String url = getUrl(context, R.string.url_my_job_list);
        Map params = new HashMap();
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);

        XUtil.Post(url, params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseEntity<List<JobEntity>> baseEntity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<List<JobEntity>>>() {}.getType());
                    if (baseEntity.getResult() == 1) {
                        callback.onSucceed(baseEntity.getData());
                    } else {
                        callback.onError(baseEntity.getMessage());
                    }
                } catch (Exception e) {
                    callback.onError("数据解析错误：" + e.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callback.onError(ex.getMessage());
            }
        });
    }

    @Override
    public void payCashPledge(Context context, Long jobId, Double amount, RequestCallback callback) {
        String url = getUrl(context, R.string.url_job_pay_pledge);
        Map params = new HashMap();
        params.put("jobId", jobId);
        // The job id and amount go in the POST parameters rather than the URL; both are boxed
        // values, and HashMap accepts them even when they are null.
        params.put("amount", amount);

        XUtil.Post(url, params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseEntity<String> baseEntity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<String>>() {}.getType());
                    if (baseEntity.getResult() == 1) {
                        callback.onSucceed(baseEntity.getData());
                    } else {
                        callback.onError(baseEntity.getMessage());
                    }
                } catch (Exception e) {
                    callback.onError("数据解析错误：" + e.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callback.onError(ex.getMessage());
            }
        });
    }

    @Override
    public void publishJob(Context context, JobEntity jobEntity, RequestCallback callback) {
        String url = getUrl(context, R.string.url_job_publish);
        // The map comes fully filled from buildJobParams, so entity fields left unset are sent
        // with their defaults rather than left out.
        Map params = buildJobParams(jobEntity);

        XUtil.PostJson(url, params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseEntity<JobEntity> baseEntity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<JobEntity>>() {}.getType());
                    if (baseEntity.getResult() == 1) {
                        callback.onSucceed(baseEntity.getData());
                    } else {
                        callback.onError(baseEntity.getMessage());
                    }
                } catch (Exception e) {
                    callback.onError("数据解析错误：" + e.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callback.onError(ex.getMessage());
            }
        });
    }

    @Override
    public void publishJobWithPayment(Context context, JobEntity jobEntity, RequestCallback callback) {
        // Sends the same body as publishJob to a different endpoint resource, and reads the reply
        // the same way.
        String url = getUrl(context, R.string.url_job_publish_with_payment);
        Map params = buildJobParams(jobEntity);

        XUtil.PostJson(url, params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseEntity<JobEntity> baseEntity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<JobEntity>>() {}.getType());
                    if (baseEntity.getResult() == 1) {
                        callback.onSucceed(baseEntity.getData());
                    } else {
                        callback.onError(baseEntity.getMessage());
                    }
                } catch (Exception e) {
                    callback.onError("数据解析错误：" + e.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callback.onError(ex.getMessage());
            }
        });
    }

    @Override
    public void refundDeposit(Context context, Long jobId, RequestCallback callback) {
        String url = getUrl(context, R.string.url_job_refund_deposit);
        Map params = new HashMap();

        // The id is appended at call time rather than stored in url, giving the same host + path +
        // id form as closeJob.
        XUtil.Get(url + jobId, params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseEntity<String> baseEntity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<String>>() {}.getType());
                    if (baseEntity.getResult() == 1) {
                        callback.onSucceed(baseEntity.getData());
                    } else {
                        callback.onError(baseEntity.getMessage());
                    }
                } catch (Exception e) {
                    callback.onError("数据解析错误：" + e.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callback.onError(ex.getMessage());
            }
        });
    }

    @Override
    public void updateJob(Context context, JobEntity jobEntity, RequestCallback callback) {
        String url = getUrl(context, R.string.url_job_update);
        Map params = buildJobParams(jobEntity);
        // buildJobParams never writes id, so it is added afterwards; this key is the only
        // difference between the update body and the publish body.
        params.put("id", jobEntity.getId());

        XUtil.PostJson(url, params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseEntity<JobEntity> baseEntity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<JobEntity>>() {}.getType());
                    if (baseEntity.getResult() == 1) {
                        callback.onSucceed(baseEntity.getData());
                    } else {
                        callback.onError(baseEntity.getMessage());
                    }
                } catch (Exception e) {
                    callback.onError("数据解析错误：" + e.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callback.onError(ex.getMessage());
            }
        });
    }

    /**
     * Converts a JobEntity into a new request map in which every key is always present and each
     * null field gets a fixed default. For example, an entity with only jobType 2 set yields
     * jobType 2, userId 0, drivingExperience "不限", needCashPledge false, cashPledge 0.0,
     * cashPledgeRefundMonths 1, employmentDuration 1 and empty strings for the text fields. A
     * fresh map is returned on each call, which lets updateJob add its own key.
     */
    public final Map buildJobParams(JobEntity jobEntity) {
        Map params = new HashMap();
        // A null userId is sent as 0 rather than being dropped.
        params.put("userId", jobEntity.getUserId() != null ? jobEntity.getUserId() : 0L);
        params.put("licenseType", jobEntity.getLicenseType() != null ? jobEntity.getLicenseType() : "");
        // This is the only text field whose default is not an empty string.
        params.put("drivingExperience", jobEntity.getDrivingExperience() != null ? jobEntity.getDrivingExperience() : "不限");
        params.put("jobType", jobEntity.getJobType() != null ? jobEntity.getJobType() : 1);
        params.put("residentCity", jobEntity.getResidentCity() != null ? jobEntity.getResidentCity() : "");
        params.put("residentCityCode", jobEntity.getResidentCityCode() != null ? jobEntity.getResidentCityCode() : "");
        params.put("jobDescription", jobEntity.getJobDescription() != null ? jobEntity.getJobDescription() : "");
        params.put("contactPhone", jobEntity.getContactPhone() != null ? jobEntity.getContactPhone() : "");
        params.put("salaryDescription", jobEntity.getSalaryDescription() != null ? jobEntity.getSalaryDescription() : "");
        // Deposit fields default to no pledge, agreement status 0, an amount of 0.0, status 0 and
        // a refund period of 1 month.
        params.put("needCashPledge", jobEntity.getNeedCashPledge() != null ? jobEntity.getNeedCashPledge() : false);
        params.put("agreementStatus", jobEntity.getAgreementStatus() != null ? jobEntity.getAgreementStatus() : 0);
        params.put("cashPledge", jobEntity.getCashPledge() != null ? jobEntity.getCashPledge() : 0.0);
        params.put("cashPledgeStatus", jobEntity.getCashPledgeStatus() != null ? jobEntity.getCashPledgeStatus() : 0);
        params.put("cashPledgeRefundMonths", jobEntity.getCashPledgeRefundMonths() != null ? jobEntity.getCashPledgeRefundMonths() : 1);
        params.put("recruitmentNum", jobEntity.getRecruitmentNum() != null ? jobEntity.getRecruitmentNum() : "");
        params.put("carType", jobEntity.getCarType() != null ? jobEntity.getCarType() : "");
        params.put("carTypeCode", jobEntity.getCarTypeCode() != null ? jobEntity.getCarTypeCode() : "");
        params.put("carLong", jobEntity.getCarLong() != null ? jobEntity.getCarLong() : "");
        params.put("carLongCode", jobEntity.getCarLongCode() != null ? jobEntity.getCarLongCode() : "");
        params.put("goods", jobEntity.getGoods() != null ? jobEntity.getGoods() : "");
        params.put("route", jobEntity.getRoute() != null ? jobEntity.getRoute() : "");
        params.put("routeCityCode", jobEntity.getRouteCityCode() != null ? jobEntity.getRouteCityCode() : "");
        // Duration defaults to 1, as do jobType and cashPledgeRefundMonths.
        params.put("employmentDuration", jobEntity.getEmploymentDuration() != null ? jobEntity.getEmploymentDuration() : 1);
        return params;
    }
}
