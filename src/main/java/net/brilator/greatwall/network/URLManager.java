/*
 * Holds the server base addresses and the endpoint addresses that HttpHelper callers send requests
 * to.
 */
package net.brilator.greatwall.network;

/**
 * Network URLs
 * **/
public class URLManager {
	// 内网服务器地址
	public static final String Intranet_Url = "http://192.168.11.179:9999/";
	// 外网服务器地址
	public static final String Internet_Url = "http://server.example:19999/znsq";
	// 动态指向URL
	public static String Request_Url = System.getProperty("greatwall.server", "http://server.example:19999/znsq");

	/**
	 * Request_Url is not final, so these strings are built when RequestUrl is first used; changing
	 * Request_Url after that does not change them.
	 */
	public static class RequestUrl {
		public static final String AccesCardsInfo_Url = Request_Url
				+ "/mobile/greatwall/accesCardsInfo.do";
		public static final String AddGuestInfoNew = Request_Url
				+ "/mobile/owner/addGuestInfoNew.do";
		public static final String Visitor_History = Request_Url
				+ "/mobile/owner/visitorHistoryInfo.do";
		public static final String DeleteGues = Request_Url
				+ "/mobile/owner/deleteGuestInfoByGuestNo.do";
		public static final String ParkCardsInfo = Request_Url
				+ "/mobile/greatwall/parkCardsInfo.do";
		public static final String ISCardlOCK = Request_Url
				+ "/mobile/owner/carLock.do";
		public static final String ForceOpen = Request_Url
				+ "/mobile/owner/forceOpen.do";
		public static final String ParkingFeeInfo = Request_Url
				+ "/mobile/owner/getParkingFeeInfo.do";
		public static final String ParkingFeeOrder = Request_Url
				+ "/mobile/owner/getParkingFeeOrder.do";
		public static final String VisitorOrderQuery = Request_Url
				+ "/mobile/owner/getVisitorOrderQuery.do";
		public static final String TemporaryParkingOrder = Request_Url
				+ "/mobile/owner/temporaryParkingOrder.do";
		public static final String TemporaryPayRecord = Request_Url
				+ "/mobile/owner/listTemporyCarPayLog.do";
		public static final String RecordeFlashcode = Request_Url
				+ "/mobile/owner/recordeFlashcodeAnytime.do";
	}
}
