/*
 * Turns each call into a form-encoded POST that runs on a pool of four background threads, and
 * hands the outcome back through the caller's callback on the main thread. Each public method only
 * lists its name and value pairs and goes through post, which builds the body, queues onStart on
 * the main looper and submits a Request. The Request does the HTTP exchange, closes the
 * connection, and then posts a single runnable that delivers success or failure, followed by
 * onRetry and onFinish. The cancelled flag of each Request is shared by the caller, the worker and
 * the main thread, and every delivery checks it first.
 */
package com.zensaro.gongjijin.common.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zensaro.gongjijin.AppPref;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

/**
 * The fund's server API. Each request is an HTTP POST to {@code <server url>/<method name>} with
 * its arguments as form fields (application/x-www-form-urlencoded, UTF-8) named as the parameters
 * below (null is sent as an empty value); the answer is the ApiResult JSON text. The server url is
 * AppPref.getServerUrl(). The callback hears onStart, then onSuccess(text) or onFailure(errorNo,
 * msg) when the server can't be reached, then onRetry and onFinish, all on the main thread.
 * The member fields (capinfo_session, sfzh, gjjzh) carry what the screens hold of the member: the
 * screens pass a session, an id number or a fund account in them. The two merge and the two
 * submitRepayment requests share a path and differ in their fields.
 */
public class ApiClient {

	/**
	 * Created by the first getInstance call and kept afterwards; every caller shares its pool and
	 * handler.
	 */
	private static ApiClient instance;

	/**
	 * At most four requests run at once, and further ones wait in the pool's queue in submit
	 * order. Daemon threads don't keep the JVM from exiting.
	 */
	private final ExecutorService executor = Executors.newFixedThreadPool(4, new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread thread = new Thread(r, "ApiClient");
			thread.setDaemon(true);
			return thread;
		}
	});

	/**
	 * Bound to the main looper, so every callback event runs on the main thread, whichever thread
	 * called post or cancel.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * synchronized, so two threads that call at the same moment still get a single instance.
	 */
	public static synchronized ApiClient getInstance() {
		if (instance == null) {
			instance = new ApiClient();
		}
		return instance;
	}

	// 登录、退出、短信验证码、修改密码、绑定手机

	public Cancelable login(Context context, String account, String password, String type,
			SimpleResponseCallback<String> callback) {
		// The body keeps the pair order, account=...&password=...&type=... The first item of each
		// pair is the server's field name, so renaming a Java parameter leaves the request
		// unchanged.
		return post("login", callback, "account", account, "password", password, "type", type);
	}

	public Cancelable checkLoginType(Context context, String account, String type,
			SimpleResponseCallback<String> callback) {
		return post("checkLoginType", callback, "account", account, "type", type);
	}

	public Cancelable sendMessage(Context context, String gjjzh, String sjhm,
			SimpleResponseCallback<String> callback) {
		return post("sendMessage", callback, "gjjzh", gjjzh, "sjhm", sjhm);
	}

	public Cancelable changePassword(Context context, String gjjzh, String ymm, String xmm,
			String sjhm, String capinfo_session, SimpleResponseCallback<String> callback) {
		return post("changePassword", callback, "gjjzh", gjjzh, "ymm", ymm, "xmm", xmm,
				"sjhm", sjhm, "capinfo_session", capinfo_session);
	}

	public Cancelable editUserInfo(Context context, String gjjzh, String type, String yzm,
			String sjhm, String ymm, String capinfo_session, SimpleResponseCallback<String> callback) {
		return post("editUserInfo", callback, "gjjzh", gjjzh, "type", type, "yzm", yzm,
				"sjhm", sjhm, "ymm", ymm, "capinfo_session", capinfo_session);
	}

	// 个人缴存、贷款、还款

	public Cancelable getUserDeposit(Context context, String sfzh, String gjjzh,
			SimpleResponseCallback<String> callback) {
		return post("getUserDeposit", callback, "sfzh", sfzh, "gjjzh", gjjzh);
	}

	public Cancelable getUserView(Context context, String sfzh, int page, int pageSize,
			SimpleResponseCallback<String> callback) {
		// Ints are sent as decimal text: page 1 and pageSize 20 give page=1&pageSize=20.
		return post("getUserView", callback, "sfzh", sfzh, "page", page, "pageSize", pageSize);
	}

	public Cancelable getUserLoan(Context context, String sfzh,
			SimpleResponseCallback<String> callback) {
		return post("getUserLoan", callback, "sfzh", sfzh);
	}

	public Cancelable getUserRepayment(Context context, String dkzh, String sfzh, int page,
			int pageSize, SimpleResponseCallback<String> callback) {
		return post("getUserRepayment", callback, "dkzh", dkzh, "sfzh", sfzh, "page", page,
				"pageSize", pageSize);
	}

	public Cancelable getOverdue(Context context, String capinfo_session, int page, int pageSize,
			SimpleResponseCallback<String> callback) {
		return post("getOverdue", callback, "capinfo_session", capinfo_session, "page", page,
				"pageSize", pageSize);
	}

	public Cancelable getUnhealthy(Context context, String sfzh,
			SimpleResponseCallback<String> callback) {
		return post("getUnhealthy", callback, "sfzh", sfzh);
	}

	public Cancelable getPetition(Context context, String sfzh,
			SimpleResponseCallback<String> callback) {
		return post("getPetition", callback, "sfzh", sfzh);
	}

	public Cancelable getAmount(Context context, String sfzh,
			SimpleResponseCallback<String> callback) {
		return post("getAmount", callback, "sfzh", sfzh);
	}

	// 进度：提取、预约、贷款、贷款变更

	public Cancelable getExtraction(Context context, String capinfo_session,
			SimpleResponseCallback<String> callback) {
		return post("getExtraction", callback, "capinfo_session", capinfo_session);
	}

	public Cancelable getAppointment(Context context, String capinfo_session,
			SimpleResponseCallback<String> callback) {
		return post("getAppointment", callback, "capinfo_session", capinfo_session);
	}

	public Cancelable getLoanSchedule(Context context, String capinfo_session,
			SimpleResponseCallback<String> callback) {
		return post("getLoanSchedule", callback, "capinfo_session", capinfo_session);
	}

	public Cancelable getLoanChangeOne(Context context, String capinfo_session,
			SimpleResponseCallback<String> callback) {
		return post("getLoanChangeOne", callback, "capinfo_session", capinfo_session);
	}

	public Cancelable getLoanChangeTwo(Context context, String dkzh,
			SimpleResponseCallback<String> callback) {
		return post("getLoanChangeTwo", callback, "dkzh", dkzh);
	}

	// 贷款计算

	public Cancelable calculateLoan(Context context, String capinfo_session, String loanSum,
			String loanRate, String startDate, String endDate, int page, int pageSize,
			SimpleResponseCallback<String> callback) {
		// loanSum, loanRate and both dates are sent exactly as the strings given; nothing here
		// checks or reformats them.
		return post("calculateLoan", callback, "capinfo_session", capinfo_session,
				"loanSum", loanSum, "loanRate", loanRate, "startDate", startDate,
				"endDate", endDate, "page", page, "pageSize", pageSize);
	}

	// 业务办理：提取、预约、合并、提前还款、逾期还款、贷款期限

	public Cancelable getSecondBusiness(Context context, String capinfo_session,
			SimpleResponseCallback<String> callback) {
		return post("getSecondBusiness", callback, "capinfo_session", capinfo_session);
	}

	/**
	 * Second extraction: tqsqje is the amount applied for, tqjldbh the extraction record number.
	 */
	public Cancelable merge(Context context, String capinfo_session, String tqsqje, String tqjldbh,
			SimpleResponseCallback<String> callback) {
		return post("merge", callback, "capinfo_session", capinfo_session, "tqsqje", tqsqje,
				"tqjldbh", tqjldbh);
	}

	/**
	 * Account merge appointment at outlet wdbh on date yysj.
	 */
	public Cancelable merge(Context context, String gjjzh, String xm, String wdbh, String yysj,
			SimpleResponseCallback<String> callback) {
		return post("merge", callback, "gjjzh", gjjzh, "xm", xm, "wdbh", wdbh, "yysj", yysj);
	}

	/**
	 * Extraction appointment at outlet wdbh (area qy) on date yysj, time slot sjd.
	 */
	public Cancelable firstExtraction(Context context, String gjjzh, String xm, String qy,
			String wdbh, String yysj, String sjd, SimpleResponseCallback<String> callback) {
		return post("firstExtraction", callback, "gjjzh", gjjzh, "xm", xm, "qy", qy, "wdbh", wdbh,
				"yysj", yysj, "sjd", sjd);
	}

	public Cancelable getLoanApplication(Context context, String sfzh,
			SimpleResponseCallback<String> callback) {
		return post("getLoanApplication", callback, "sfzh", sfzh);
	}

	public Cancelable getLoanApplicationPayoff(Context context, String sfzh,
			SimpleResponseCallback<String> callback) {
		return post("getLoanApplicationPayoff", callback, "sfzh", sfzh);
	}

	public Cancelable advanceRepayment(Context context, String sfzh, String tqhkje,
			int transferType, SimpleResponseCallback<String> callback) {
		return post("advanceRepayment", callback, "sfzh", sfzh, "tqhkje", tqhkje,
				"transferType", transferType);
	}

	/**
	 * Early repayment: amount tqhkje on date tqhkrq; prepay is the kind of repayment.
	 */
	public Cancelable submitRepayment(Context context, String sfzh, String tqhkje, String tqhkrq,
			int prepay, SimpleResponseCallback<String> callback) {
		return post("submitRepayment", callback, "sfzh", sfzh, "tqhkje", tqhkje, "tqhkrq", tqhkrq,
				"prepay", prepay);
	}

	public Cancelable getRepaymentOverdue(Context context, String sfzh, String hkrq,
			SimpleResponseCallback<String> callback) {
		return post("getRepaymentOverdue", callback, "sfzh", sfzh, "hkrq", hkrq);
	}

	/**
	 * Overdue repayment of loan dkzh: amount hkje, remark bz, date hkrq, flag as the caller gives.
	 */
	public Cancelable submitRepayment(Context context, String dkzh, String hkje, String bz,
			String hkrq, int flag, SimpleResponseCallback<String> callback) {
		return post("submitRepayment", callback, "dkzh", dkzh, "hkje", hkje, "bz", bz, "hkrq", hkrq,
				"flag", flag);
	}

	/**
	 * Repayment change: new monthly amount for change type bglx, sum jkfse, term hkqx.
	 */
	public Cancelable changeLoan(Context context, String sfzh, String bglx, String jkfse,
			String hkqx, SimpleResponseCallback<String> callback) {
		return post("changeLoan", callback, "sfzh", sfzh, "bglx", bglx, "jkfse", jkfse,
				"hkqx", hkqx);
	}

	public Cancelable shortenLoan(Context context, String sfzh,
			SimpleResponseCallback<String> callback) {
		return post("shortenLoan", callback, "sfzh", sfzh);
	}

	public Cancelable getLoanAmount(Context context, String sfzh, String ywlsh, int loanTerm,
			SimpleResponseCallback<String> callback) {
		return post("getLoanAmount", callback, "sfzh", sfzh, "ywlsh", ywlsh, "loanTerm", loanTerm);
	}

	public Cancelable getExtensionQuery(Context context, String sfzh,
			SimpleResponseCallback<String> callback) {
		return post("getExtensionQuery", callback, "sfzh", sfzh);
	}

	public Cancelable extendLoan(Context context, String sfzh, String ywlsh,
			SimpleResponseCallback<String> callback) {
		return post("extendLoan", callback, "sfzh", sfzh, "ywlsh", ywlsh);
	}

	// 公开信息：网点、利率、楼盘、资讯

	public Cancelable getOrganClasses(Context context, String organType, String areaCode,
			String bankCode, String businessType, SimpleResponseCallback<String> callback) {
		return post("getOrganClasses", callback, "organType", organType, "areaCode", areaCode,
				"bankCode", bankCode, "businessType", businessType);
	}

	public Cancelable queryOrgan(Context context, String organType, String areaCode,
			String bankCode, String businessType, String keyword, int page, int pageSize,
			SimpleResponseCallback<String> callback) {
		return post("queryOrgan", callback, "organType", organType, "areaCode", areaCode,
				"bankCode", bankCode, "businessType", businessType, "keyword", keyword,
				"page", page, "pageSize", pageSize);
	}

	public Cancelable queryLoanRate(Context context, String dknx,
			SimpleResponseCallback<String> callback) {
		return post("queryLoanRate", callback, "dknx", dknx);
	}

	public Cancelable getRate(Context context, SimpleResponseCallback<String> callback) {
		// With no pairs the body is empty, and the request goes out with Content-Length 0.
		return post("getRate", callback);
	}

	public Cancelable getLoanInformation(Context context, String type, String keyword, int page,
			int pageSize, SimpleResponseCallback<String> callback) {
		return post("getLoanInformation", callback, "type", type, "keyword", keyword, "page", page,
				"pageSize", pageSize);
	}

	public Cancelable getArticleList(Context context, String categoryType, String categoryCode,
			String creation, String name, int page, int pageSize,
			SimpleResponseCallback<String> callback) {
		return post("getArticleList", callback, "categoryType", categoryType,
				"categoryCode", categoryCode, "creation", creation, "name", name, "page", page,
				"pageSize", pageSize);
	}

	/**
	 * fields: name, value, name, value ...
	 */
	private Cancelable post(String method, SimpleResponseCallback<String> callback,
			Object... fields) {
		// Read on every call, so a changed server url applies to the next request without making a
		// new client.
		String url = AppPref.getServerUrl();
		// The separator is added only when missing: a url ending in api becomes api/ and then
		// api/login, while one that already ends in / is kept.
		if (!url.endsWith("/")) {
			url = url + "/";
		}
		StringBuilder body = new StringBuilder();
		try {
			// Walks the pairs two at a time. fields must have an even length, because an odd count
			// makes fields[i + 1] throw ArrayIndexOutOfBoundsException, and every name must be a
			// String or the cast throws.
			for (int i = 0; i < fields.length; i += 2) {
				// & goes before every pair but the first, so there is no leading or trailing
				// separator.
				if (i > 0) {
					body.append('&');
				}
				Object value = fields[i + 1];
				// Name and value are both URL-encoded: keyword with value a b&c becomes
				// keyword=a+b%26c. A null value becomes keyword=, not the text null.
				body.append(URLEncoder.encode((String) fields[i], "UTF-8")).append('=')
						.append(URLEncoder.encode(value == null ? "" : value.toString(), "UTF-8"));
			}
		} catch (IOException e) {
			// Java always supports UTF-8, so URLEncoder's checked exception is wrapped here rather
			// than declared.
			throw new IllegalStateException(e);
		}
		Request request = new Request(url + method, body.toString(), callback);
		// Posted before the task is submitted, so onStart sits in the main queue ahead of the
		// result runnable that the worker posts later.
		handler.post(request.startEvent);
		// future is set before the request is returned, so any cancel made by the caller finds it.
		request.future = executor.submit(request);
		return request;
	}

	/**
	 * One request: the pool runs it once, and the same object is the handle that callers cancel.
	 */
	private class Request implements Runnable, Cancelable {

		final String url;
		final String body;
		final SimpleResponseCallback<String> callback;
		/**
		 * Written by cancel on any thread and read on the main thread before events are delivered,
		 * hence volatile. Once it is true, no further event reaches callback.
		 */
		volatile boolean cancelled;
		volatile Future<?> future;
		/**
		 * Published by the worker so that cancel, running on another thread, can disconnect the
		 * open connection.
		 */
		volatile HttpURLConnection connection;

		/**
		 * Runs on the main thread and skips onStart if cancel came first; the result runnable
		 * checks the same flag, so then no event fires at all.
		 */
		final Runnable startEvent = new Runnable() {
			@Override
			public void run() {
				if (!cancelled) {
					callback.onStart();
				}
			}
		};

		Request(String url, String body, SimpleResponseCallback<String> callback) {
			this.url = url;
			this.body = body;
			this.callback = callback;
		}

		/**
		 * Runs on a pool thread: does the whole exchange synchronously, then posts one runnable
		 * carrying either the body or the failure details.
		 */
		@Override
		public void run() {
			String response = null;
			// Stays 0 when an IOException ends the exchange, such as a timeout or a failed body
			// read. A non-200 reply sets it to that status, for example 404.
			int errorNo = 0;
			String message = null;
			HttpURLConnection conn = null;
			try {
				conn = (HttpURLConnection) new URL(url).openConnection();
				// Stored before any blocking call, so a cancel during connect, write or read can
				// disconnect it.
				connection = conn;
				// The length is counted in UTF-8 bytes; the encoded body is pure ASCII, so bytes
				// equal characters here.
				byte[] bytes = body.getBytes("UTF-8");
				conn.setRequestMethod("POST");
				// Allows 15 s to connect and 30 s of waiting on each read; either timeout raises
				// an IOException and ends in onFailure(0, message).
				conn.setConnectTimeout(15000);
				conn.setReadTimeout(30000);
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type",
						"application/x-www-form-urlencoded; charset=UTF-8");
				// The body is streamed with a fixed Content-Length instead of being buffered, so
				// exactly bytes.length bytes must be written.
				conn.setFixedLengthStreamingMode(bytes.length);
				OutputStream out = conn.getOutputStream();
				out.write(bytes);
				out.close();
				// getResponseCode completes the send and waits for the status line.
				int status = conn.getResponseCode();
				// Only 200 counts as success. Any other status, even 201 or 204, goes to onFailure
				// with that status and the reason text, and its body is never read.
				if (status == HttpURLConnection.HTTP_OK) {
					response = read(conn.getInputStream());
				} else {
					errorNo = status;
					message = conn.getResponseMessage();
				}
			} catch (IOException e) {
				// e.toString gives the class name plus the message, so message is set here,
				// whereas a non-200 reply's reason text may be null.
				message = e.toString();
			} finally {
				// Runs on both success and failure; conn is null only if openConnection itself
				// threw.
				if (conn != null) {
					conn.disconnect();
				}
			}
			// Copied into finals so the anonymous runnable can read them after run has returned.
			final String text = response;
			final int failureNo = errorNo;
			final String failureMsg = message;
			handler.post(new Runnable() {
				@Override
				public void run() {
					// Checked on the main thread at delivery time, so a cancel made at any point
					// before this runnable runs drops every remaining event, onRetry and onFinish
					// included.
					if (cancelled) {
						return;
					}
					// text is non-null exactly when a 200 arrived and its body was read; an empty
					// 200 body still gives onSuccess with an empty string.
					if (text != null) {
						callback.onSuccess(text);
					} else {
						callback.onFailure(failureNo, failureMsg);
					}
					// Both follow either branch, in this order, so a failed request also ends with
					// onRetry.
					callback.onRetry();
					callback.onFinish();
				}
			});
		}

		@Override
		public boolean cancel(boolean mayInterruptIfRunning) {
			cancelled = true;
			if (future != null) {
				// A task that hasn't started yet never runs; a running task is interrupted only
				// when mayInterruptIfRunning is true.
				future.cancel(mayInterruptIfRunning);
			}
			HttpURLConnection conn = connection;
			// Interrupting the thread need not stop blocked socket I/O, so the connection is
			// closed as well. With false, a running exchange finishes, but its events are dropped.
			if (conn != null && mayInterruptIfRunning) {
				conn.disconnect();
			}
			return true;
		}
	}

	/**
	 * Reads to end of stream in 4 KB chunks and decodes everything as UTF-8, whatever charset the
	 * reply declares. An empty stream gives an empty string, and the stream is closed even when a
	 * read throws.
	 */
	private static String read(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			return out.toString("UTF-8");
		} finally {
			in.close();
		}
	}
}
