package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.garrilix.common.R;
import com.garrilix.common.app.CommonAppConfig;
import com.zzxy.httplibrary.QdResponse;
import com.zzxy.httplibrary.RetrofitManager;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps each endpoint so the caller's RequestCallback hears about a request at most once, through
 * either onSuccess or onError. Every public method builds its parameter map, creates the Call and
 * hands both to one of the two enqueue helpers below.
 */
public class QdRequestClient {
    /**
     * Holds the calls still in flight, each mapped to the callback that should hear about it. The
     * entry is the single claim on delivery: whichever path removes it first owns the callback, so
     * a call that was cancelled or already answered gets no second notice. The map is keyed by the
     * Call instance, so the lookup in the callbacks works only when the Call handed back is the
     * one that was enqueued. Every access holds the lock on this map, because enqueuing and the
     * callbacks may run on different threads.
     */
    private Map<Call<QdResponse>, RequestCallback> pendingCalls = new HashMap<>();

    // On success hands over the result, falling back to the data when there is no result.
    private void enqueueRequest(Call<QdResponse> call, RequestCallback callback) {
        // The entry is registered before enqueue so that even an immediate callback finds it.
        // Putting it afterwards could let the reply arrive first, find nothing and be dropped.
        synchronized (pendingCalls) {
            pendingCalls.put(call, callback);
        }
        // Retrofit reports each enqueued call through exactly one of onFailure or onResponse. Both
        // remove the entry before doing anything else.
        call.enqueue(new Callback<QdResponse>() {
            @Override
            public void onFailure(Call<QdResponse> call, Throwable t) {
                RequestCallback removed = removeCallback(call);
                // This is logged even when the entry is already gone. Failures of cancelled calls
                // still appear in the log while the caller hears nothing.
                LogUtil.e("QdRequest", "onFailure: " + t.getLocalizedMessage());
                if (removed == null) return;
                // A transport failure has no HTTP status, so serverError is false and code is -1.
                // The text is the app's generic network error string, not the throwable's message.
                removed.onError(false, -1, CommonAppConfig.INSTANCE.getAppContext().getString(R.string.network_error));
            }

            @Override
            public void onResponse(Call<QdResponse> call, Response<QdResponse> response) {
                RequestCallback removed = removeCallback(call);
                // A null here means cancelAll already cleared this call, so the caller gets no
                // result at all.
                if (removed == null) return;

                // There are three outcomes. A 2xx body whose isSuccess holds goes to onSuccess. A
                // 2xx body that reports failure goes to onError with serverError true and the
                // body's status. Anything else goes to onError with serverError false and the HTTP
                // code, including a 2xx with no body such as a 204.
                if (response.isSuccessful() && response.body() != null) {
                    QdResponse qdResponse = response.body();
                    if (qdResponse.isSuccess()) {
                        // The callback is used raw, so the value is passed unchecked. An
                        // implementation's T has to match what the body really carries, or the
                        // cast in its bridge method fails at delivery. Example: with result "abc"
                        // and data set, "abc" is delivered; with result null, data is delivered,
                        // and that may be null too.
                        removed.onSuccess(qdResponse.getResult() != null ? qdResponse.getResult() : qdResponse.getData(), qdResponse.getStatus(), qdResponse.getMsg());
                    } else {
                        // The error text falls back in order: msg if non-empty, else result's
                        // toString, else "". For example, msg "" with result 42 gives "42", and
                        // msg null with result null gives "".
                        removed.onError(true, qdResponse.getStatus(), !TextUtils.isEmpty(qdResponse.getMsg()) ? qdResponse.getMsg() : (qdResponse.getResult() != null ? qdResponse.getResult().toString() : ""));
                    }
                } else {
                    // message() is the HTTP reason phrase and can be empty, for example on HTTP/2,
                    // so callers should not rely on it for display.
                    removed.onError(false, response.code(), response.message());
                }
            }
        });
    }

    /**
     * This takes the callback out under the lock and returns it. It returns null when the call was
     * never registered, was already handled, or was cleared by cancelAll.
     */
    private RequestCallback removeCallback(Call<QdResponse> call) {
        synchronized (pendingCalls) {
            return pendingCalls.remove(call);
        }
    }

    // On success hands over the data, falling back to the result when there is no data.
    private void enqueueRequestDataFirst(Call<QdResponse> call, RequestCallback callback) {
        // The registration and delivery rules are the same as in enqueueRequest. Only the order of
        // the success value differs.
        synchronized (pendingCalls) {
            pendingCalls.put(call, callback);
        }
        call.enqueue(new Callback<QdResponse>() {
            @Override
            public void onFailure(Call<QdResponse> call, Throwable t) {
                RequestCallback removed = removeCallback(call);
                LogUtil.e("QdRequest", "onFailure: " + t.getLocalizedMessage());
                if (removed == null) return;
                removed.onError(false, -1, CommonAppConfig.INSTANCE.getAppContext().getString(R.string.network_error));
            }

            @Override
            public void onResponse(Call<QdResponse> call, Response<QdResponse> response) {
                RequestCallback removed = removeCallback(call);
                if (removed == null) return;

                if (response.isSuccessful() && response.body() != null) {
                    QdResponse qdResponse = response.body();
                    if (qdResponse.isSuccess()) {
                        // Example: with data null and result "ok", "ok" is delivered; when both
                        // are present, data wins. postPairK is the only caller of this variant.
                        removed.onSuccess(qdResponse.getData() != null ? qdResponse.getData() : qdResponse.getResult(), qdResponse.getStatus(), qdResponse.getMsg());
                    } else {
                        removed.onError(true, qdResponse.getStatus(), !TextUtils.isEmpty(qdResponse.getMsg()) ? qdResponse.getMsg() : (qdResponse.getResult() != null ? qdResponse.getResult().toString() : ""));
                    }
                } else {
                    removed.onError(false, response.code(), response.message());
                }
            }
        });
    }

    /**
     * This goes through AltApiService rather than ApiService, as requestNoArgsC and requestNoArgsD
     * also do.
     */
    public void requestTriple(String safPilot, String combineBuffer, String apiMode, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildTriple(safPilot, combineBuffer, apiMode);
        enqueueRequest(
            RetrofitManager.getInstance().create(AltApiService.class).altApiRequestTriple(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void requestSingle(String jitterSplit, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(jitterSplit);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingle(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void requestSingleAlt(String softdebrisMutator, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(softdebrisMutator);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestPair(ParamsBuilder.buildOptions(false, false), params),
            callback
        );
    }

    public void postSixFields(String indexChosenBinocular, String paddiemarketSymptomCascade, String streetAer, String stampMyrialForge, String gateFeatherIncision, String squareSpecializationPlug, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSix(indexChosenBinocular, paddiemarketSymptomCascade, streetAer, stampMyrialForge, gateFeatherIncision, squareSpecializationPlug);
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostSix(ParamsBuilder.buildOptions(false, false), params);
        // The whole parameter map, with every value passed in, is written to the debug log before
        // the call is enqueued.
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    public void requestSingleB(String ornamentInto, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(ornamentInto);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleB(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void postPair(String scaleLifter, String mongolAdjust, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildPair(scaleLifter, mongolAdjust);
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostPair(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    public void requestTripleB(String ragingMaster, String retortGameplay, String borderSwingSlit, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildTripleB(ragingMaster, retortGameplay, borderSwingSlit);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestTripleB(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void requestSingleC(String hingeMutator, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(hingeMutator);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleC(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void requestSingleD(String groupAb, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(groupAb);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleD(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void postPairB(String crumbValue, String limbSlit, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildPairB(crumbValue, limbSlit);
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostPairB(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    public void requestPairC(String trunkGrind, String crystalDraw, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildPairC(trunkGrind, crystalDraw);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestPairC(ParamsBuilder.buildOptions(false, false), params),
            callback
        );
    }

    public void requestSingleE(String trinketRestrain, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(trinketRestrain);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleE(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void requestPairD(String teamAdjust, String jitterDraw, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildPairD(teamAdjust, jitterDraw);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiPostEmptyB(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void postSixFieldsB(String curvatureExtreme, String pickerWederPost, String libraryBodyHeavyweight, String translateProvisionRestrain, String spatialJobColumnist, String poetThiefGate, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSix(curvatureExtreme, pickerWederPost, libraryBodyHeavyweight, translateProvisionRestrain, spatialJobColumnist, poetThiefGate);
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostSixB(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    public void requestSingleF(String crystalHole, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(crystalHole);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleF(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void requestSingleG(String beadSweep, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(beadSweep);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiPostSingle(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void requestSingleH(String zoneStorm, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(zoneStorm);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestTripleJ(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void requestTripleC(String glowReward, String shellRoyalty, String graduateInaugural, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildTripleC(glowReward, shellRoyalty, graduateInaugural);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestTripleC(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void requestSingleI(String picnicAltitude, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(picnicAltitude);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleI(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void postPairC(String yelpNoun, String gearAdjust, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildPairK(yelpNoun, gearAdjust);
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostPairC(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    public void requestSingleJ(String teamPropagandist, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(teamPropagandist);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleJ(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void requestPairE(String gunpointSpill, String pathPilgrimage, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildPairG(gunpointSpill, pathPilgrimage);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestPairE(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void requestSingleK(String dentForger, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(dentForger);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleK(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void requestPairF(String lightenCenter, String rotorNaturalistDraw, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildPairF(lightenCenter, rotorNaturalistDraw);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiPostSixC(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void requestSingleL(String zoneVolume, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(zoneVolume);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleL(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    /**
     * Despite its name this takes nine values, and the ninth, unboxRapidDecal, comes after the
     * callback. It is passed last to buildNine, so callers must keep that argument order.
     */
    public void postEightFields(String sealAb, String showpieceDecoration, String retortReparation, String slopeMyopia, String institutionWaveRaunch, String proseCopyGroom, String verticalGrainIdea, String petalTuner, @NonNull RequestCallback callback, String unboxRapidDecal) {
        Map<String, String> params = ParamsBuilder.buildNine(sealAb, showpieceDecoration, retortReparation, slopeMyopia, institutionWaveRaunch, proseCopyGroom, verticalGrainIdea, petalTuner, unboxRapidDecal);
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostEight(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    public void postEmpty(@NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildEmpty();
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostEmpty(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    public void postSixFieldsC(String socketBeta, String feastboardTrunk, String tradeForay, String ampereBind, String imageSpam, String stakeoutVoucher, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSixB(socketBeta, feastboardTrunk, tradeForay, ampereBind, imageSpam, stakeoutVoucher);
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostSixD(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    public void requestNoArgs(@NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildEmpty();
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestNoArgs(ParamsBuilder.buildOptions(false, false), params),
            callback
        );
    }

    public void requestTripleD(String rainfall, String drudgeBiology, String whitenerIncision, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildTripleI(rainfall, drudgeBiology, whitenerIncision);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestTripleD(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void requestSingleM(String screenRipple, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(screenRipple);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleM(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    /**
     * The int goes to buildWithInt as an int, unlike requestWithIntB, which turns it into a string
     * here.
     */
    public void requestWithInt(String doughNickname, int footwearResilience, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildWithInt(doughNickname, footwearResilience);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestWithInt(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void postSingle(String corpusCelebrity, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingleB(corpusCelebrity);
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostSingleB(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    public void requestTripleE(String ageVolume, String upgradePost, String fishingSpill, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildTripleD(ageVolume, upgradePost, fishingSpill);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestTripleE(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void postSingleB(String costFiasco, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(costFiasco);
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostSingleC(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    public void requestNoArgsB(@NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildEmpty();
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestNoArgsB(ParamsBuilder.buildOptions(false, false), params),
            callback
        );
    }

    public void requestTripleF(String outdoorRiver, String margarineMortgage, String bulldozerTimber, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildTripleH(outdoorRiver, margarineMortgage, bulldozerTimber);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiPostCurrentUser(ParamsBuilder.buildOptions(false, false), params),
            callback
        );
    }

    public void requestWithFlagOne(String personStaircase, @NonNull RequestCallback callback) {
        // The second value is always the string "1"; callers cannot choose it.
        Map<String, String> params = ParamsBuilder.buildPairE(personStaircase, "1");
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestWithFlag(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void requestTripleG(String costCircle, String haloElectronicsPavement, String recruitVanish, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildTripleG(costCircle, haloElectronicsPavement, recruitVanish);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestTripleG(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void postPairG(String startleScythe, String teensDraw, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildPairL(startleScythe, teensDraw);
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostPairG(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    public void requestNoArgsC(@NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildEmpty();
        enqueueRequest(
            RetrofitManager.getInstance().create(AltApiService.class).altApiRequestNoArgs(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void requestTripleH(String pricetagSurplus, String jewelerFolklore, String escapeWaterfront, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildTripleF(pricetagSurplus, jewelerFolklore, escapeWaterfront);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestTripleH(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void postEmptyB(@NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildEmpty();
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiPostEmptyC(ParamsBuilder.buildOptions(false, false), params),
            callback
        );
    }

    public void postEmptyC(@NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildEmptyB();
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiPostEmptyD(ParamsBuilder.buildOptions(false, false), params),
            callback
        );
    }

    public void requestSingleN(String proxyJump, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(proxyJump);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleN(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void postPairH(String vigilHoliday, String setbackCreate, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildPairJ(vigilHoliday, setbackCreate);
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostPairH(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    public void requestTripleI(String sculptureDawn, String generatorReflector, String heavyPictorial, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildTripleJ(sculptureDawn, generatorReflector, heavyPictorial);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestTripleI(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void postFiveFields(String filletTense, String dafterWelder, String cheatTuna, String reunionBenefit, String urinalSample, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildFive(filletTense, dafterWelder, cheatTuna, reunionBenefit, urinalSample);
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostFive(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    public void requestSingleO(String myopiaDecay, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingleD(myopiaDecay);
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiRequestSingleO(ParamsBuilder.buildOptions(false, false), params);
        enqueueRequest(call, callback);
    }

    public void postSingleC(String flapperPhysician, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(flapperPhysician);
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostSingleD(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    public void requestTripleJ(String kitGully, String downgradeCopter, String finderMisdemeanor, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildTripleE(kitGully, downgradeCopter, finderMisdemeanor);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestWithCursor(ParamsBuilder.buildOptions(false, false), params),
            callback
        );
    }

    public void requestSingleP(String spamWarmth, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(spamWarmth);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleP(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void requestPairI(String boutiqueTechnologist, String ladleFolklore, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildPairI(boutiqueTechnologist, ladleFolklore);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestPairI(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void postEightFieldsB(String boatswainProbable, String briskHorticulturist, String lanePlatitude, String thinManifesto, String colonyLaminate, String expertCustom, String leechComputerized, String dualThrone, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildEight(boatswainProbable, briskHorticulturist, lanePlatitude, thinManifesto, colonyLaminate, expertCustom, leechComputerized, dualThrone);
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostEightB(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    public void requestWithIntB(String bandMafia, int infernoAb, @NonNull RequestCallback callback) {
        // Appending "" turns the int into its decimal text, so 7 becomes "7" and -1 becomes "-1".
        // It is then sent through buildPairE, the same builder requestWithFlagOne uses.
        Map<String, String> params = ParamsBuilder.buildPairE(bandMafia, infernoAb + "");
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestWithIntB(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void requestSingleQ(String obstacleMerger, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(obstacleMerger);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleQ(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void postPairJ(String dumbGlistenVital, String feathersyFatigue, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildPairH(dumbGlistenVital, feathersyFatigue);
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostPairJ(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    public void requestSingleR(String nefariousDraggy, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(nefariousDraggy);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleR(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void postPairK(String reflectorCottage, String clientGloom, @NonNull RequestCallback callback) {
        // This is the only caller of enqueueRequestDataFirst, so on success it receives data ahead
        // of result.
        Map<String, String> params = ParamsBuilder.buildPairE(reflectorCottage, clientGloom);
        enqueueRequestDataFirst(
            RetrofitManager.getInstance().create(ApiService.class).apiPostPairK(ParamsBuilder.buildOptions(false, false), params),
            callback
        );
    }

    public void requestSingleS(String houseRinse, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(houseRinse);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleS(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void postPairL(String hazardRoyalty, String motorParcel, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildPair(hazardRoyalty, motorParcel);
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostPairL(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    public void postSingleE(String gritIndependence, @NonNull RequestCallback callback) {
        // The second value is always the empty string.
        Map<String, String> params = ParamsBuilder.buildPairH(gritIndependence, "");
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostSingleE(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    public void requestSingleT(String choirAssure, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(choirAssure);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleT(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    /**
     * The callback is the first argument here, unlike in the other methods.
     */
    public void requestWithCursor(@NonNull RequestCallback callback, String picnicFeline) {
        Map<String, String> params = ParamsBuilder.buildSingleE(picnicFeline);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleU(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void postCurrentUser(@NonNull RequestCallback callback) {
        // The user id is read from UserManager each time this runs. A change of user between calls
        // shows up in the next request.
        Map<String, String> params = ParamsBuilder.buildSingleF(UserManager.getInstance().getUserId());
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostCurrentUserB(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    public void requestSingleU(String ferrySlime, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(ferrySlime);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleV(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void postSingleF(String panelTourist, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingleC(panelTourist);
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostSingleF(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    public void requestTripleK(String cowlPopularity, String cerebrumSprawl, String bodyBehaviour, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildTripleK(cowlPopularity, cerebrumSprawl, bodyBehaviour);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestTripleK(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void requestSingleV(String headsetSymmetry, @NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildSingle(headsetSymmetry);
        enqueueRequest(
            RetrofitManager.getInstance().create(ApiService.class).apiRequestSingleW(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    public void postEmptyD(@NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildEmpty();
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostEmptyE(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    public void cancelAll() {
        // This cancels every pending call and then drops all entries, all under the lock, so no
        // callback can claim an entry in between. Any notice that arrives later finds no entry,
        // including the failure reported for a cancelled call. The caller then hears neither
        // onSuccess nor onError, and only the failure log line remains.
        synchronized (pendingCalls) {
            for (Call<QdResponse> call : pendingCalls.keySet()) {
                call.cancel();
            }
            // The map is cleared after the loop, not inside it, because removing entries while
            // iterating its keySet would throw ConcurrentModificationException.
            pendingCalls.clear();
        }
    }

    public void postCurrentUserB(@NonNull RequestCallback callback) {
        // As in postCurrentUser, the user id is read at call time, not stored.
        Map<String, String> params = ParamsBuilder.buildSingleG(UserManager.getInstance().getUserId());
        Call<QdResponse> call = RetrofitManager.getInstance()
            .create(ApiService.class)
            .apiPostEmptyF(ParamsBuilder.buildOptions(false, false), params);
        LogUtil.d("BBZRequest", "postData:" + params.toString());
        enqueueRequest(call, callback);
    }

    public void requestNoArgsD(@NonNull RequestCallback callback) {
        Map<String, String> params = ParamsBuilder.buildEmpty();
        enqueueRequest(
            RetrofitManager.getInstance().create(AltApiService.class).altApiRequestEmpty(ParamsBuilder.buildOptions(true, false), params),
            callback
        );
    }

    /**
     * This receives the outcome of one request. onSuccess gets the body's value together with its
     * status and msg. onError's serverError is true when the server replied 2xx with a body
     * reporting failure; the code is then the body's status. It is false for network failures
     * (code -1) and for non-2xx or bodiless replies, where the code is the HTTP status.
     */
    public interface RequestCallback<T> {
        void onSuccess(T data, int code, String info);
        void onError(boolean serverError, int code, String info);
    }
}
