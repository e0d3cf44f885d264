/*
 * Sends wallet requests through WalletApi and reports results to either a CardCallback or a
 * WithdrawCallback, depending on which constructor was used. Only loadWithdrawRecords reports to
 * withdrawView; every other method reports to cardView. On a presenter built for withdrawals,
 * those other methods still send their requests but report nothing.
 */
package com.jalrelor.live.presenters;

import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.model.entity.CardEntity;
import com.jalrelor.zb.model.entity.WithdrawRecordEntity;
import com.jalrelor.zb.api.WalletApi;
import com.jalrelor.zb.net.ApiCallback;
import com.jalrelor.zb.net.ApiClient;
import com.jalrelor.zb.presenters.view.CardCallback;
import com.jalrelor.zb.presenters.view.WithdrawCallback;

import java.util.ArrayList;

public class WalletPresenter extends BasePresenter {

    private WalletApi walletApi;
    private WithdrawCallback withdrawView;
    private CardCallback cardView;

    public WalletPresenter(WithdrawCallback withdrawView) {
        this.withdrawView = withdrawView;
        initApi();
    }

    public WalletPresenter(CardCallback cardView) {
        this.cardView = cardView;
        initApi();
    }

    private void initApi() {
        walletApi = ApiClient.getInstance().create(WalletApi.class);
    }

    /**
     * Results go to onCardLoaded, the same callback loadCardDetail uses, and failures go to
     * onCardSaveError.
     */
    public void loadCard() {
        walletApi.getTicketsAndCard().enqueue(new ApiCallback<BaseResult<CardEntity>>() {
            @Override
            protected void onSuccess(retrofit2.Response<BaseResult<CardEntity>> response) {
                if (cardView != null) {
                    cardView.onCardLoaded(response.body().data);
                }
            }

            @Override
            protected void onError(String msg) {
                if (cardView != null) {
                    cardView.onCardSaveError(msg);
                }
            }
        });
    }

    /**
     * Sends the card's code, name and bank. A successful bind passes the server msg to
     * onCardError, while a failed one passes the error text to onCardSaveError.
     */
    public void bindCard(CardEntity card) {
        walletApi.addBankCard(card.getCardCode(), card.getCardName(), card.getBank()).enqueue(new ApiCallback<BaseResult>() {
            @Override
            protected void onSuccess(retrofit2.Response<BaseResult> response) {
                if (cardView != null) {
                    cardView.onCardError(response.body().msg);
                }
            }

            @Override
            protected void onError(String msg) {
                if (cardView != null) {
                    cardView.onCardSaveError(msg);
                }
            }
        });
    }

    /**
     * All three strings are sent as given, and the returned CardEntity is delivered through
     * onCardSaved.
     */
    public void withdraw(String amount, String cardId, String vcode) {
        walletApi.redeemRebate(amount, cardId, vcode).enqueue(new ApiCallback<BaseResult<CardEntity>>() {
            @Override
            protected void onSuccess(retrofit2.Response<BaseResult<CardEntity>> response) {
                if (cardView != null) {
                    cardView.onCardSaved(response.body().data);
                }
            }

            @Override
            protected void onError(String msg) {
                if (cardView != null) {
                    cardView.onCardSaveError(msg);
                }
            }
        });
    }

    /**
     * Asks the server for cash details for the given amount and delivers them through
     * onCardLoaded, so the view cannot tell this reply from loadCard's.
     */
    public void loadCardDetail(String amount) {
        walletApi.getCashInfo(amount).enqueue(new ApiCallback<BaseResult<CardEntity>>() {
            @Override
            protected void onSuccess(retrofit2.Response<BaseResult<CardEntity>> response) {
                if (cardView != null) {
                    cardView.onCardLoaded(response.body().data);
                }
            }

            @Override
            protected void onError(String msg) {
                if (cardView != null) {
                    cardView.onCardSaveError(msg);
                }
            }
        });
    }

    /**
     * page is never sent to the server; it is only passed back with the records or the error.
     * isPage and num are forwarded as given.
     */
    public void loadWithdrawRecords(final int page, String isPage, String num) {
        walletApi.getCashList(isPage, num).enqueue(new ApiCallback<BaseResult<ArrayList<WithdrawRecordEntity>>>() {
            @Override
            protected void onSuccess(retrofit2.Response<BaseResult<ArrayList<WithdrawRecordEntity>>> response) {
                if (withdrawView != null) {
                    withdrawView.onWithdrawRecordsLoaded(page, response.body().data);
                }
            }

            @Override
            protected void onError(String msg) {
                if (withdrawView != null) {
                    withdrawView.onWithdrawError(page, msg);
                }
            }
        });
    }
}
