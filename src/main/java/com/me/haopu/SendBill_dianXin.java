/*
 * Holds eight-entry billing tables (message text, SMS data and billing codes) that line up by
 * purchase index, and posts a purchase request as an Android Message to the main activity's
 * handler.
 */
package com.me.haopu;

import android.os.Message;

import com.me.sanxiaoba.MainActivity;

public class SendBill_dianXin extends BillingResult3 {

	public static String[] billingMessage = {
			"立刻激活即可继续享受爽快的消除之旅，更可直接额外开启超爽的爆破模式！只需支付信息费4元，需发送1条短信，4元/条（不含通信费）。", // 0
			"布局不理想？找不到消除点？立刻购买即可获得5个重排道具。只需支付信息费2元，需发送1条短信，2元/条（不含通信费）。",// 1
			"时间不够用？立刻购买即可获得5个时间道具。只需支付信息费2元，需发送1条短信，2元/条（不含通信费）。", // 2
			"想不想体验瞬间清屏的快感？立刻购买即可获得5个全屏爆炸道具。只需支付信息费2元，需发送1条短信，2元/条（不含通信费）。", // 3
			"使用自由移动道具，不再受一格的移动限制，立刻购买即可获得5个！只需支付信息费2元，需发送1条短信，2元/条（不含通信费）。", // 4
			"体力不够？没玩尽兴？立刻购买即可回满体力！只需支付信息费3元，需发送1条短信，3元/条（不含通信费）。", // 5
			"还差一些得分才能过关？想要得分更进一步？立刻购买即可保留当前积分并且将时间条完全回复！只需支付信息费2元，需发送1条短信，2元/条（不含通信费）。", // 6
			"目标得分太高，实在难以达到？立刻购买即可享受当前关卡双倍积分的特权！只需支付信息费2元，需发送1条短信，2元/条（不含通信费）。", // 7
	};

	public static String[] smsData = { "sms", "sms", "sms", "sms", "sms",
			"sms", "sms", "sms" };

	public static String[] billingCode = new String[] {
	"YOUR_BILLING_CODE_0", // 0
			"YOUR_BILLING_CODE_1", // 1
			"YOUR_BILLING_CODE_2", // 2
			"YOUR_BILLING_CODE_3", // 3
			"YOUR_BILLING_CODE_4", // 4
			"YOUR_BILLING_CODE_5", // 5
			"YOUR_BILLING_CODE_6", // 6
			"YOUR_BILLING_CODE_7", // 7
	};

	static int BillingIndex;

	/**
	 * BillingIndex keeps the index for reads outside the message. sendMessage only queues the
	 * message, so this returns before the handler runs, and MainActivity.instance must already be
	 * set.
	 */
	public static void sendBillingMsg(int index) {
		BillingIndex = index;
		Message message = new Message();
		message.what = index;
		MainActivity.instance.handler.sendMessage(message);
	}
}
