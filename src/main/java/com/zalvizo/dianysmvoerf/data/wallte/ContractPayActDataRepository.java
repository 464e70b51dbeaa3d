/*
 * A process-wide singleton that forwards contract-transfer payment calls to a
 * ContractPayActDataRemoteSource. init must supply the remote source first, or each call fails on
 * the null field. getContractPayActData and loadMoreContractPayActData both end in the remote's
 * refresh request, so each call goes to the network. Order and pay-parameter results pass through
 * anonymous callbacks unchanged, and isLoadAllContractPayActData reports whatever the remote
 * source returns.
 */
package com.zalvizo.dianysmvoerf.data.wallte;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.ContractCouponBean;
import com.zalvizo.dianysmvoerf.model.ContractOrderBean;
import com.zalvizo.dianysmvoerf.model.PayParameterBean;

import unnamed.NetworkCallbacks;

public class ContractPayActDataRepository implements ContractPayActDataSource {
		/**
		 * Created lazily by getInstance and shared by all callers.
		 */
		private static ContractPayActDataRepository instance;
		private ContractPayActDataRemoteSource mContractPayActDataRemoteSource;
		private ContractCouponBean mContractCouponBeanCache;
		
		private long refreshTime = 3000;
		private long lastRereshTime = 0;
		
		/**
		 * The outer check skips locking once created; the inner check keeps two threads that both
		 * saw null from building two instances.
		 */
		public static ContractPayActDataRepository getInstance() {
				if (instance == null) {
						synchronized (ContractPayActDataRepository.class) {
								if (instance == null) {
										instance = new ContractPayActDataRepository();
								}
						}
				}
				return instance;
		}
		
		/**
		 * A later call replaces the remote source for every following request.
		 */
		public void init(@NonNull ContractPayActDataRemoteSource mContractPayActDataRemoteSource) {
				this.mContractPayActDataRemoteSource = mContractPayActDataRemoteSource;
		}
		
		@Override
		public void getContractPayActData(@NonNull String contractId, @NonNull String type, @NonNull String transferP, @NonNull NetworkCallbacks.RequestCallback2<ContractCouponBean> callback) {
				// Goes straight to refresh, so every get issues a network request.
				refreshContractPayActData(contractId, type, transferP, callback);
		}
		
		@Override
		public void refreshContractPayActData(@NonNull String contractId, @NonNull String type, @NonNull String transferP, @NonNull final NetworkCallbacks.RequestCallback2<ContractCouponBean> callback) {
				
				// The wrapper relays success and error unchanged.
				mContractPayActDataRemoteSource.refreshContractPayActData(contractId, type, transferP, new NetworkCallbacks.RequestCallback2<ContractCouponBean>() {
						@Override
						public void onSuccess(ContractCouponBean response) {
								handleSuccess(response);
						}
						
						public void handleSuccess(ContractCouponBean response) {
								callback.onSuccess(response);
						}
						
						@Override
						public void onError(Throwable error, String errorCode, String errorMessage) {
								callback.onError(error, errorCode, errorMessage);
						}
				});
		}
		
		@Override
		public void loadMoreContractPayActData(@NonNull String contractId, @NonNull String type, @NonNull String transferP, @NonNull NetworkCallbacks.RequestCallback2<ContractCouponBean> callback) {
				// Calls the remote refresh method with the same three arguments, so this sends the
				// same request as refreshContractPayActData.
				mContractPayActDataRemoteSource.refreshContractPayActData(contractId, type, transferP, new NetworkCallbacks.RequestCallback2<ContractCouponBean>() {
						@Override
						public void onSuccess(ContractCouponBean response) {
								handleSuccess(response);
						}
						
						public void handleSuccess(ContractCouponBean response) {
								callback.onSuccess(response);
						}
						
						@Override
						public void onError(Throwable error, String errorCode, String errorMessage) {
								callback.onError(error, errorCode, errorMessage);
						}
				});
		}
		
		@Override
		public boolean isLoadAllContractPayActData() {
				// The answer comes from the remote source's flag, not from anything held here.
				return mContractPayActDataRemoteSource.isLoadAllContractPayActData();
		}
		
		@Override
		public void getContractOrderData(@NonNull String contractId, @NonNull String type, @NonNull String transferP,
										 @NonNull String couponId, @NonNull String payType, @NonNull String extType,
										 @NonNull final NetworkCallbacks.RequestCallback2<ContractOrderBean> callback) {
				// All six arguments are forwarded in the order received.
				mContractPayActDataRemoteSource.getContractOrderData(contractId, type, transferP, couponId, payType, extType, new NetworkCallbacks.RequestCallback2<ContractOrderBean>() {
						@Override
						public void onSuccess(ContractOrderBean response) {
								handleSuccess(response);
						}
						
						public void handleSuccess(ContractOrderBean response) {
								callback.onSuccess(response);
						}
						
						@Override
						public void onError(Throwable error, String errorCode, String errorMessage) {
								callback.onError(error, errorCode, errorMessage);
						}
				});
		}
		
		@Override
		public void getPayParameterAlipay(@NonNull String orderId, @NonNull String type, @NonNull NetworkCallbacks.RequestCallback2<String> callback) {
				// Delivers the string the remote source hands on, which is the body rather than a
				// parsed bean.
				mContractPayActDataRemoteSource.getPayParameterAlipay(orderId, type, new NetworkCallbacks.RequestCallback2<String> (){
						@Override
						public void onSuccess(String response) {
								handleSuccess(response);
						}
						
						public void handleSuccess(String response) {
								callback.onSuccess(response);
						}
						
						@Override
						public void onError(Throwable error, String errorCode, String errorMessage) {
								callback.onError(error, errorCode, errorMessage);
						}
				});
		}
		
		@Override
		public void getPayParameterWeixin(@NonNull String orderId, @NonNull String type, @NonNull NetworkCallbacks.RequestCallback2<PayParameterBean> callback) {
				// Delivers the PayParameterBean taken from element 0 of the reply.
				mContractPayActDataRemoteSource.getPayParameterWeixin(orderId, type, new NetworkCallbacks.RequestCallback2<PayParameterBean> (){
						@Override
						public void onSuccess(PayParameterBean response) {
								handleSuccess(response);
						}
						
						public void handleSuccess(PayParameterBean response) {
								callback.onSuccess(response);
						}
						
						@Override
						public void onError(Throwable error, String errorCode, String errorMessage) {
								callback.onError(error, errorCode, errorMessage);
						}
				});
		}
}
