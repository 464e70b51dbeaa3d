/*
 * Issues contract-transfer payment requests through PaymentService on the shared ApiConfig
 * Retrofit instance and turns the JSON replies into typed callbacks. refreshContractPayActData
 * fetches a ContractCouponBean, getContractOrderData returns a ContractOrderBean, and the two
 * pay-parameter methods send the same getFormatArgsRsa request with callbacks wrapped in
 * RsaDecodeCallBack, differing only in how they parse the reply. A reply counts as successful when
 * its code, as a string, equals ApiConfig.codeSuccess or codeOk. Methods that return a bean
 * deliver element 0 of data. Other codes reach onError with the server code and note, and
 * exceptions reach onError with null code and message.
 */
package com.zalvizo.dianysmvoerf.data.wallte;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.RsaDecodeCallBack;
import com.zalvizo.dianysmvoerf.model.ContractCouponBean;
import com.zalvizo.dianysmvoerf.model.ContractOrderBean;
import com.zalvizo.dianysmvoerf.model.PayParameterAlipay;
import com.zalvizo.dianysmvoerf.model.PayParameterBean;
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import unnamed.ApiConfig;
import unnamed.PaymentService;
import unnamed.TypeReference;
import unnamed.JsonUtils;
import unnamed.NetworkCallbacks;

public class ContractPayActDataRemoteSource implements ContractPayActDataSource {
		private boolean isLoadAll;
		
		public ContractPayActDataRemoteSource() {
		}
		
		@Override
		public void getContractPayActData(@NonNull String contractId, @NonNull String type, @NonNull String transferP, @NonNull NetworkCallbacks.RequestCallback2<ContractCouponBean> callback) {
				
		}
		
		@Override
		public void refreshContractPayActData(@NonNull String contractId, @NonNull String type, @NonNull String transferP, @NonNull final NetworkCallbacks.RequestCallback2<ContractCouponBean> callback) {
				// This request is not wrapped in RsaDecodeCallBack, so the body is parsed as
				// received; contractId, type and transferP are sent in that order.
				ApiConfig.retrofit.enqueue(ApiConfig.retrofit.create(PaymentService.class).transferContract(contractId,type,transferP), new NetworkCallbacks.RequestCallback2<String>() {
						@Override
						public void onSuccess(String response) {
								parseResponse(response);
						}
						public void parseResponse(String body) {
								try {
										YiqiFilmListResponse<ContractCouponBean> responseList = JsonUtils.parseJson(body, new TypeReference<YiqiFilmListResponse<ContractCouponBean>>() {	});
										// Codes are compared as strings, so a numeric or textual
										// code both work.
										if (ApiConfig.codeSuccess.equals(String.valueOf(responseList.getCode()))||ApiConfig.codeOk.equals(String.valueOf(responseList.getCode()))) {
												// A null or empty data list throws here and is
												// turned into onError by the catch below.
												callback.onSuccess(responseList.getData().get(0));
										} else {
												callback.onError(null, String.valueOf(responseList.getCode()), responseList.getNote());
										}
								} catch (Exception e) {
										// Because callback.onSuccess runs inside the try, an
										// exception from the caller's handler also lands here, so
										// that caller sees onError after onSuccess.
										callback.onError(e, null, null);
								}
						}
						
						@Override
						public void onError(Throwable error, String errorCode, String errorMessage) {
								callback.onError(error, errorCode, errorMessage);
						}
				});
		}
		
		@Override
		public void loadMoreContractPayActData(@NonNull String contractId, @NonNull String type, @NonNull String transferP, @NonNull NetworkCallbacks.RequestCallback2<ContractCouponBean> callback) {
				
		}
		
		@Override
		public boolean isLoadAllContractPayActData() {
				return isLoadAll;
		}
		
		@Override
		public void getContractOrderData(@NonNull String contractId, @NonNull String type, @NonNull String transferP,
										 @NonNull String couponId, @NonNull String payType, @NonNull String extType,
										 @NonNull final NetworkCallbacks.RequestCallback2<ContractOrderBean> callback) {
				// All six arguments are passed in the order the method receives them.
				ApiConfig.retrofit.enqueue(ApiConfig.retrofit.create(PaymentService.class).payContractTransfer(contractId,type,transferP,couponId,payType,extType), new NetworkCallbacks.RequestCallback2<String>() {
						@Override
						public void onSuccess(String response) {
								parseResponse(response);
						}
						public void parseResponse(String body) {
								try {
										YiqiFilmListResponse<ContractOrderBean> responseList = JsonUtils.parseJson(body, new TypeReference<YiqiFilmListResponse<ContractOrderBean>>() {	});
										// Same success test as the coupon request.
										if (ApiConfig.codeSuccess.equals(String.valueOf(responseList.getCode()))||ApiConfig.codeOk.equals(String.valueOf(responseList.getCode()))) {
												callback.onSuccess(responseList.getData().get(0));
										} else {
												callback.onError(null, String.valueOf(responseList.getCode()), responseList.getNote());
										}
								} catch (Exception e) {
										// Also catches a throw from the caller's onSuccess, as in
										// the coupon request.
										callback.onError(e, null, null);
								}
						}
						
						@Override
						public void onError(Throwable error, String errorCode, String errorMessage) {
								callback.onError(error, errorCode, errorMessage);
						}
				});
				
		}
		
		@Override
		public void getPayParameterAlipay(@NonNull String orderId, @NonNull String orderType, @NonNull NetworkCallbacks
						.RequestCallback2<String> callback) {
				// Sends the same request as getPayParameterWeixin; only the parsing of the reply
				// differs.
				ApiConfig.retrofit.enqueue(ApiConfig.retrofit.create(PaymentService.class).getFormatArgsRsa(orderId,orderType), new RsaDecodeCallBack(new NetworkCallbacks.RequestCallback2<String>() {
						@Override
						public void onSuccess(String response) {
								parseResponse(response);
						}
						public void parseResponse(String body) {
								try {
										// Parsed as a single object, not as a list response; the
										// bean is used only to read the code and note.
										PayParameterAlipay responseList = JsonUtils.parseJson(body, PayParameterAlipay.class);
										if (ApiConfig.codeSuccess.equals(String.valueOf(responseList.getCode()))||ApiConfig.codeOk.equals(String.valueOf(responseList.getCode()))) {
												// the raw decoded body is handed on, not the parsed bean
												callback.onSuccess(body);
										} else {
												// A rejected reply passes the server code and note
												// on, and no body is delivered.
												callback.onError(null, String.valueOf(responseList.getCode()), responseList.getNote());
										}
								} catch (Exception e) {
										callback.onError(e, null, null);
								}
						}
						
						@Override
						public void onError(Throwable error, String errorCode, String errorMessage) {
								callback.onError(error, errorCode, errorMessage);
						}
				}));
		}
		
		@Override
		public void getPayParameterWeixin(@NonNull String orderId, @NonNull String orderType, @NonNull NetworkCallbacks
						.RequestCallback2<PayParameterBean> callback) {
				// Same request as getPayParameterAlipay.
				ApiConfig.retrofit.enqueue(ApiConfig.retrofit.create(PaymentService.class).getFormatArgsRsa(orderId,orderType), new RsaDecodeCallBack(new NetworkCallbacks.RequestCallback2<String>() {
						@Override
						public void onSuccess(String response) {
								parseResponse(response);
						}
						public void parseResponse(String body) {
								try {
										// Parsed as a list response; on success only element 0 is
										// delivered, and an empty or null list ends in onError
										// through the catch.
										YiqiFilmListResponse<PayParameterBean> responseList = JsonUtils.parseJson(body, new TypeReference<YiqiFilmListResponse<PayParameterBean>>() {	});
										if (ApiConfig.codeSuccess.equals(String.valueOf(responseList.getCode()))||ApiConfig.codeOk.equals(String.valueOf(responseList.getCode()))) {
												callback.onSuccess(responseList.getData().get(0));
										} else {
												callback.onError(null, String.valueOf(responseList.getCode()), responseList.getNote());
										}
								} catch (Exception e) {
										callback.onError(e, null, null);
								}
						}
						
						@Override
						public void onError(Throwable error, String errorCode, String errorMessage) {
								callback.onError(error, errorCode, errorMessage);
						}
				}));
		}
}
