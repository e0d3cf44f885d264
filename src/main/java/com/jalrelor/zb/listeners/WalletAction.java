package com.jalrelor.zb.listeners;

/**
 * Wallet actions: withdraw, or view withdrawal records.
 */
public enum WalletAction {

    WITHDRAW,// 提现
    RECORD // 提现记录
}
