/*
 * FundServer: a small working replacement of the housing provident fund's server, for tests and
 * local runs only (it is not part of the app, and the real server is not available).
 *
 * It speaks what com.zensaro.gongjijin.common.net.ApiClient sends: an HTTP POST (GET works too,
 * for curl) to <base>/<ApiClient method name>, form fields named as ApiClient's parameters, and it
 * answers the ApiResult JSON text
 *   {"respState":{"code":..,"msg":..,"capinfo_session":..,"serverTime":..},"datalist":"[rows]"}
 * with rows that carry the app beans' field names. Codes: "0000" done; "0009" unknown session /
 * member (the app's login path); "0001" wrong account or password; "0002" a missing or malformed
 * field; "0003" a request the member's state does not allow; "0013" wrong or expired SMS code.
 * Business refusals of submissions answer "0000" with transcode "1" (or cljg "0") and the reason in
 * transdesc (clms), as the app's result screens expect.
 *
 * Data: a JSON file (default stubs/data/fund-data.json, or the system property fund.data), read
 * afresh by every instance and changed in memory only. The server binds to the loopback address.
 *
 * Use: FundServer server = new FundServer(0); int port = server.start(); server.getBaseUrl();
 * server.getSmsCode(phone); server.stop(). Run: java ... com.zensaro.gongjijin.stub.FundServer
 * [port [data file]] (port 8088 by default, as the app's server_url setting says; 0 = a free port).
 */
package com.zensaro.gongjijin.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class FundServer {

	public static final String DEFAULT_DATA = "stubs/data/fund-data.json";
	public static final int DEFAULT_PORT = 8088;

	private static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyyMMdd");

	private final int requestedPort;
	private final JSONObject data;
	private final JSONArray members;
	private final JSONObject rules;
	/** session -> zjh of the member that logged in */
	private final Map<String, String> sessions = new HashMap<String, String>();
	/** phone -> {code, zjh, sentAt} */
	private final Map<String, JSONObject> smsCodes = new HashMap<String, JSONObject>();
	private final Map<String, Handler> handlers = new LinkedHashMap<String, Handler>();
	private final SecureRandom random = new SecureRandom();
	private int sequence = 1;
	private HttpServer server;

	private interface Handler {
		JSONArray handle(Map<String, String> p) throws ApiError;
	}

	/** An answer with a code other than "0000". */
	private static class ApiError extends Exception {
		final String code;

		ApiError(String code, String msg) {
			super(msg);
			this.code = code;
		}
	}

	public FundServer(int port) throws IOException {
		this(port, new File(System.getProperty("fund.data", DEFAULT_DATA)));
	}

	public FundServer(int port, File dataFile) throws IOException {
		this.requestedPort = port;
		this.data = JSON.parseObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
		this.members = data.getJSONArray("members");
		this.rules = data.getJSONObject("rules");
		registerHandlers();
	}

	/** Starts listening on the loopback address; returns the port (a free one when 0 was given). */
	public synchronized int start() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
		server.createContext("/", this::serve);
		server.start();
		return getPort();
	}

	public synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	public synchronized int getPort() {
		return server.getAddress().getPort();
	}

	/** e.g. http://127.0.0.1:8088/ (what the app's server_url setting should hold) */
	public String getBaseUrl() {
		return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + getPort() + "/";
	}

	/** The SMS code this server last generated for the phone number (null when none is pending). */
	public synchronized String getSmsCode(String phone) {
		JSONObject sms = smsCodes.get(phone);
		return sms == null ? null : sms.getString("code");
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
		FundServer fundServer = args.length > 1 ? new FundServer(port, new File(args[1])) : new FundServer(port);
		fundServer.start();
		System.out.println("FundServer listening at " + fundServer.getBaseUrl());
	}

	// ------------------------------------------------------------------ HTTP

	private void serve(HttpExchange exchange) throws IOException {
		try {
			String path = exchange.getRequestURI().getPath();
			if (path.startsWith("/article/")) {
				serveArticle(exchange, path.substring("/article/".length()));
				return;
			}
			Map<String, String> params = new HashMap<String, String>();
			parseForm(exchange.getRequestURI().getRawQuery(), params);
			parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
			String host = exchange.getRequestHeaders().getFirst("Host");
			params.put("_base", host != null ? "http://" + host + "/" : getBaseUrl());
			String method = path.replaceAll("^/+|/+$", "");
			Handler handler = handlers.get(method);
			if (handler == null) {
				send(exchange, 404, "application/json", answer("0404", "未知接口：" + method, null, new JSONArray()));
				return;
			}
			send(exchange, 200, "application/json", dispatch(method, handler, params));
		} finally {
			exchange.close();
		}
	}

	private synchronized String dispatch(String method, Handler handler, Map<String, String> params) {
		try {
			JSONArray rows = handler.handle(params);
			String session = "login".equals(method) && !rows.isEmpty()
					? rows.getJSONObject(0).getString("capinfo_session") : null;
			return answer("0000", "成功", session, rows);
		} catch (ApiError e) {
			return answer(e.code, e.getMessage(), null, new JSONArray());
		} catch (RuntimeException e) {
			e.printStackTrace();
			return answer("9999", "服务器内部错误：" + e, null, new JSONArray());
		}
	}

	private static String answer(String code, String msg, String session, JSONArray rows) {
		JSONObject state = new JSONObject(true);
		state.put("code", code);
		state.put("msg", msg);
		state.put("capinfo_session", session == null ? "" : session);
		state.put("serverTime", System.currentTimeMillis());
		JSONObject result = new JSONObject(true);
		result.put("respState", state);
		result.put("datalist", rows.toJSONString());
		return result.toJSONString();
	}

	private synchronized void serveArticle(HttpExchange exchange, String zxbh) throws IOException {
		for (JSONObject item : objects(data.getJSONArray("news"))) {
			if (item.getString("zxbh").equals(zxbh)) {
				String html = "<html><head><meta charset=\"utf-8\"><title>" + escape(item.getString("zxbt"))
						+ "</title></head><body><h3>" + escape(item.getString("zxbt")) + "</h3><p>"
						+ escape(item.getString("zxzz")) + " " + escape(item.getString("fbsj")) + "</p><p>"
						+ escape(item.getString("nr")) + "</p></body></html>";
				send(exchange, 200, "text/html", html);
				return;
			}
		}
		send(exchange, 404, "text/html", "<html><body>not found</body></html>");
	}

	private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", type + "; charset=UTF-8");
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	private static void parseForm(String text, Map<String, String> into) {
		if (text == null || text.isEmpty()) {
			return;
		}
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n;
		while ((n = in.read(buffer)) != -1) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	private static String escape(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	// ------------------------------------------------------------------ handlers, one per ApiClient method

	private void registerHandlers() {
		// login, logout, SMS code, password, phone binding
		handlers.put("login", this::login);
		handlers.put("checkLoginType", this::logout);
		handlers.put("sendMessage", this::sendMessage);
		handlers.put("changePassword", this::changePassword);
		handlers.put("editUserInfo", this::editUserInfo);
		// deposits, loan, repayments, credit
		handlers.put("getUserDeposit", this::getUserDeposit);
		handlers.put("getUserView", this::getUserView);
		handlers.put("getUserLoan", this::getUserLoan);
		handlers.put("getUserRepayment", this::getUserRepayment);
		handlers.put("getOverdue", this::getOverdue);
		handlers.put("getUnhealthy", p -> copies(array(member(p, "sfzh"), "credit")));
		handlers.put("getPetition", this::getPetition);
		handlers.put("getAmount", this::getAmount);
		// progress
		handlers.put("getExtraction", this::getExtraction);
		handlers.put("getAppointment", this::getAppointment);
		handlers.put("getLoanSchedule", this::getLoanSchedule);
		handlers.put("getLoanChangeOne", this::getLoanChangeOne);
		handlers.put("getLoanChangeTwo", this::getLoanChangeTwo);
		// loan calculator
		handlers.put("calculateLoan", this::calculateLoan);
		// business
		handlers.put("getSecondBusiness", this::getSecondBusiness);
		handlers.put("merge", p -> p.containsKey("tqsqje") ? secondExtraction(p) : mergeAppointment(p));
		handlers.put("firstExtraction", this::extractionAppointment);
		handlers.put("getLoanApplication", this::getLoanApplication);
		handlers.put("getLoanApplicationPayoff", this::getLoanApplicationPayoff);
		handlers.put("advanceRepayment", this::payOff);
		handlers.put("submitRepayment", p -> p.containsKey("hkje") ? repayOverdue(p) : repayEarly(p));
		handlers.put("getRepaymentOverdue", this::getRepaymentOverdue);
		handlers.put("changeLoan", this::changeLoan);
		handlers.put("shortenLoan", p -> termInfo(member(p, "sfzh"), true));
		handlers.put("getLoanAmount", this::shortenTerm);
		handlers.put("getExtensionQuery", p -> termInfo(member(p, "sfzh"), false));
		handlers.put("extendLoan", this::extendTerm);
		// public information
		handlers.put("getOrganClasses", this::getOrganClasses);
		handlers.put("queryOrgan", this::queryOrgan);
		handlers.put("queryLoanRate", this::queryLoanRate);
		handlers.put("getRate", this::getRate);
		handlers.put("getLoanInformation", this::getLoanInformation);
		handlers.put("getArticleList", this::getArticleList);
	}

	// ---- login and account

	/** account + password; type "3" phone, "1" fund account, "0" id number (AccountToggleView). */
	private JSONArray login(Map<String, String> p) throws ApiError {
		String account = s(p, "account");
		String password = s(p, "password");
		String type = s(p, "type");
		if (account.isEmpty() || password.isEmpty()) {
			throw new ApiError("0002", "请输入账号和密码");
		}
		String field = "3".equals(type) ? "sjhm" : "1".equals(type) ? "gjjzh" : "0".equals(type) ? "zjh" : null;
		if (field == null) {
			throw new ApiError("0002", "登录类型错误");
		}
		JSONObject m = null;
		for (JSONObject candidate : objects(members)) {
			if (account.equals(candidate.getString(field))) {
				m = candidate;
			}
		}
		if (m == null || !password.equals(m.getString("password"))) {
			throw new ApiError("0001", "账号或密码错误");
		}
		JSONObject user = row("zjh", m.getString("zjh"), "xm", m.getString("xm"), "sjhm", m.getString("sjhm"),
				"gjjzh", m.getString("gjjzh"), "dllx", type);
		if (!"0".equals(m.getString("zhzt"))) {
			// the app shows sbyy when jyjg is not "1"; no session is issued
			user.put("jyjg", "0");
			user.put("sbyy", "账户状态为" + m.getJSONObject("deposit").getString("zhztms") + "，请到服务网点办理");
			return rows(user);
		}
		String session = UUID.randomUUID().toString().replace("-", "");
		sessions.put(session, m.getString("zjh"));
		user.put("jyjg", "1");
		user.put("sbyy", "");
		user.put("capinfo_session", session);
		return rows(user);
	}

	/** Logout: ends the session given as account, or every session of the member it names. */
	private JSONArray logout(Map<String, String> p) {
		String account = s(p, "account");
		if (sessions.remove(account) == null) {
			JSONObject m = find(account);
			if (m != null) {
				sessions.values().removeIf(zjh -> zjh.equals(m.getString("zjh")));
			}
		}
		return new JSONArray();
	}

	private JSONArray sendMessage(Map<String, String> p) throws ApiError {
		JSONObject m = member(p, "gjjzh");
		String phone = s(p, "sjhm");
		JSONObject result = row("xm", m.getString("xm"));
		JSONObject previous = smsCodes.get(phone);
		if (!phone.matches("1\\d{10}")) {
			return refuse(result, "手机号码格式不正确，");
		}
		for (JSONObject other : objects(members)) {
			if (other != m && phone.equals(other.getString("sjhm"))) {
				return refuse(result, "该手机号码已绑定其他账户，");
			}
		}
		if (previous != null && System.currentTimeMillis() - previous.getLongValue("sentAt") < 60000) {
			return refuse(result, "验证码发送过于频繁，");
		}
		String code = String.format("%06d", random.nextInt(1000000));
		smsCodes.put(phone, row("code", code, "zjh", m.getString("zjh"), "sentAt", System.currentTimeMillis()));
		System.out.println("[FundServer] SMS code for " + phone + ": " + code);
		return done(result, "验证码已发送至" + phone.substring(0, 3) + "****" + phone.substring(7));
	}

	private JSONArray changePassword(Map<String, String> p) throws ApiError {
		JSONObject m = sessionMember(p);
		String oldPassword = s(p, "ymm");
		String newPassword = s(p, "xmm");
		if (!s(p, "gjjzh").isEmpty() && !s(p, "gjjzh").equals(m.getString("gjjzh"))) {
			return rows(row("cljg", "0", "clms", "账户与登录用户不符"));
		}
		if (!oldPassword.equals(m.getString("password"))) {
			return rows(row("cljg", "0", "clms", "原密码错误"));
		}
		if (newPassword.length() < 6 || newPassword.length() > 16) {
			return rows(row("cljg", "0", "clms", "新密码长度应为6至16位"));
		}
		if (newPassword.equals(oldPassword)) {
			return rows(row("cljg", "0", "clms", "新密码不能与原密码相同"));
		}
		m.put("password", newPassword);
		return rows(row("cljg", "1", "clms", "密码修改成功"));
	}

	/** Binds (type "0") the phone sjhm after checking the SMS code yzm sent to it. */
	private JSONArray editUserInfo(Map<String, String> p) throws ApiError {
		JSONObject m = sessionMember(p);
		String phone = s(p, "sjhm");
		String type = s(p, "type");
		if (!type.isEmpty() && !"0".equals(type)) {
			throw new ApiError("0002", "不支持的修改类型：" + type);
		}
		if (!s(p, "gjjzh").isEmpty() && !s(p, "gjjzh").equals(m.getString("gjjzh"))) {
			return rows(row("cljg", "0", "clms", "账户与登录用户不符"));
		}
		if (!phone.matches("1\\d{10}")) {
			return rows(row("cljg", "0", "clms", "手机号码格式不正确"));
		}
		JSONObject sms = smsCodes.get(phone);
		long validMillis = rules.getLongValue("smsCodeMinutes") * 60000;
		// a member without a phone sets the first one without a code (the app hides the code field then)
		boolean firstWithoutCode = (m.getString("sjhm") == null || m.getString("sjhm").isEmpty()) && s(p, "yzm").isEmpty();
		if (!firstWithoutCode && (sms == null || !sms.getString("zjh").equals(m.getString("zjh"))
				|| System.currentTimeMillis() - sms.getLongValue("sentAt") > validMillis
				|| !sms.getString("code").equals(s(p, "yzm")))) {
			throw new ApiError("0013", "验证码错误或已失效，请重新获取");
		}
		if (!s(p, "ymm").isEmpty() && !s(p, "ymm").equals(m.getString("password"))) {
			return rows(row("cljg", "0", "clms", "密码错误"));
		}
		boolean first = m.getString("sjhm") == null || m.getString("sjhm").isEmpty();
		m.put("sjhm", phone);
		smsCodes.remove(phone);
		return rows(row("cljg", "1", "clms", first ? "手机号码设置成功" : "手机号码修改成功"));
	}

	// ---- deposits, loan, repayments

	private JSONArray getUserDeposit(Map<String, String> p) throws ApiError {
		JSONObject m = member(p, "sfzh", "gjjzh");
		JSONObject deposit = copy(m.getJSONObject("deposit"));
		deposit.put("xm", m.getString("xm"));
		deposit.put("zjh", m.getString("zjh"));
		deposit.put("gjjzh", m.getString("gjjzh"));
		return rows(deposit);
	}

	private JSONArray getUserView(Map<String, String> p) throws ApiError {
		JSONObject m = member(p, "sfzh");
		List<JSONObject> records = sorted(array(m, "depositRecords"), "ywrq");
		for (JSONObject record : records) {
			record.put("gjjzh", m.getString("gjjzh"));
		}
		return page(records, p);
	}

	private JSONArray getUserLoan(Map<String, String> p) throws ApiError {
		JSONObject m = member(p, "sfzh");
		JSONObject loan = m.getJSONObject("loan");
		if (loan == null) {
			return new JSONArray();
		}
		int zqs = loan.getIntValue("zqs");
		int syqs = loan.getIntValue("syqs");
		return rows(row("zjh", m.getString("zjh"), "htbh", loan.getString("htbh"), "hkzh", loan.getString("hkzh"),
				"zjdked", loan.getDoubleValue("dkje"), "dknx", years(zqs), "hkfs", hkfsText(loan.getString("hkfs")),
				"llfdbl", percent(loan.getDoubleValue("dkll")), "dkkssj", loan.getString("dkkssj"), "ydhkr", loan.getIntValue("ydhkr"),
				"ysjbjqs", zqs - syqs, "syqs", syqs, "ysjbjje", r2(loan.getDoubleValue("dkje") - loan.getDoubleValue("dkye")),
				"ysjlxje", loan.getDoubleValue("ysjlxje")));
	}

	private JSONArray getUserRepayment(Map<String, String> p) throws ApiError {
		JSONObject m = member(p, "dkzh", "sfzh");
		List<JSONObject> records = sorted(array(m, "repayments"), "jzrq");
		for (JSONObject record : records) {
			record.put("zjh", m.getString("zjh"));
		}
		return page(records, p);
	}

	private JSONArray getOverdue(Map<String, String> p) throws ApiError {
		List<JSONObject> records = sorted(array(member(p, "capinfo_session"), "overdue"), "yqrq");
		for (JSONObject record : records) {
			// the app reads yqrq here as the overdue month (yyyyMM)
			record.put("yqrq", record.getString("yqrq").substring(0, 6));
		}
		return page(records, p);
	}

	private JSONArray getPetition(Map<String, String> p) throws ApiError {
		JSONObject petition = member(p, "sfzh").getJSONObject("petition");
		return petition == null ? new JSONArray() : rows(copy(petition));
	}

	/** Loan quota: from the deposit balance and the member's age. */
	private JSONArray getAmount(Map<String, String> p) throws ApiError {
		JSONObject m = member(p, "sfzh");
		JSONObject loan = m.getJSONObject("loan");
		if (!"0".equals(m.getString("zhzt"))) {
			throw new ApiError("0003", "账户状态为" + m.getJSONObject("deposit").getString("zhztms") + "，不能计算可贷额度");
		}
		if (loan != null && loan.getDoubleValue("dkye") > 0) {
			throw new ApiError("0003", "存在未结清的住房公积金贷款，暂不能计算可贷额度");
		}
		int years = Math.min(rules.getIntValue("maxLoanYears"), rules.getIntValue("maxAgeAtLoanEnd") - age(m));
		double byDeposit = Math.floor(m.getJSONObject("deposit").getDoubleValue("ye") * rules.getDoubleValue("depositMultiple") / 1000) * 1000;
		double amount = years <= 0 ? 0 : Math.min(rules.getDoubleValue("maxLoanAmount"), byDeposit);
		return rows(row("dkje", amount, "dknx", Math.max(years, 0)));
	}

	// ---- progress

	private JSONArray getExtraction(Map<String, String> p) throws ApiError {
		JSONObject m = member(p, "capinfo_session");
		List<JSONObject> records = sorted(array(m, "extractions"), "tqsqrq");
		for (JSONObject record : records) {
			record.put("xm", m.getString("xm"));
			record.put("gjjzh", m.getString("gjjzh"));
		}
		return new JSONArray(new ArrayList<Object>(records));
	}

	private JSONArray getAppointment(Map<String, String> p) throws ApiError {
		JSONObject m = member(p, "capinfo_session");
		List<JSONObject> records = sorted(array(m, "appointments"), "sqsj");
		for (JSONObject record : records) {
			record.put("xm", m.getString("xm"));
			record.put("gjjzh", m.getString("gjjzh"));
		}
		return new JSONArray(new ArrayList<Object>(records));
	}

	/** Loan business progress (DKJD): the member's latest loan business, rowN by its type dklx. */
	private JSONArray getLoanSchedule(Map<String, String> p) throws ApiError {
		JSONObject m = member(p, "capinfo_session");
		JSONObject progress = m.getJSONObject("loanProgress");
		if (progress == null) {
			return new JSONArray();
		}
		JSONObject result = copy(progress);
		JSONObject loan = m.getJSONObject("loan");
		result.put("xm", m.getString("xm"));
		if (loan != null) {
			result.put("dkzh", loan.getString("dkzh"));
			result.put("fwdz", loan.getString("fwdz"));
			result.put("dkbj", loan.getDoubleValue("dkje"));
			result.put("dkye", loan.getDoubleValue("dkye"));
		}
		JSONObject approval = result.getJSONObject("row6");
		if (approval != null) {
			String hkfs = "等额本金".equals(approval.getString("hklx")) ? "2" : "1";
			// llsf is a percent (the app shows it with "%"), schedule takes a fraction
			approval.put("yhke", schedule(approval.getDoubleValue("dkje"), approval.getDoubleValue("llsf") / 100,
					approval.getIntValue("dkqx") * 12, hkfs).get(0)[3]);
			result.put("dkbj", approval.getDoubleValue("dkje"));
		}
		return rows(result);
	}

	private JSONArray getLoanChangeOne(Map<String, String> p) throws ApiError {
		JSONObject loan = member(p, "capinfo_session").getJSONObject("loan");
		return loan == null ? new JSONArray() : rows(row("dkzh", loan.getString("dkzh"), "fwdz", loan.getString("fwdz")));
	}

	private JSONArray getLoanChangeTwo(Map<String, String> p) {
		JSONObject m = find(s(p, "dkzh"));
		JSONObject loan = m == null ? null : m.getJSONObject("loan");
		if (loan == null) {
			return new JSONArray();
		}
		JSONObject result = loanSummary(m, loan);
		JSONObject changes = m.getJSONObject("loanChanges");
		for (String key : new String[] {"row1", "row2", "row3", "row4"}) {
			result.put(key, changes == null || changes.getJSONArray(key) == null ? new JSONArray() : copy(changes.getJSONArray(key)));
		}
		return rows(result);
	}

	// ---- loan calculator

	/**
	 * Schedule of a loan of loanSum yuan at loanRate a year (a fraction, 0.026 = 2.6%) from startDate to endDate (one
	 * instalment a month); hkfs "1" equal instalments (default), "2" equal principal. The rows are
	 * paged by page / pageSize, the totals cover the whole loan.
	 */
	private JSONArray calculateLoan(Map<String, String> p) throws ApiError {
		double sum = number(p, "loanSum", "贷款金额");
		double rate = number(p, "loanRate", "贷款利率");
		LocalDate start = date(p, "startDate", "贷款开始日期");
		LocalDate end = date(p, "endDate", "贷款结束日期");
		String hkfs = s(p, "hkfs").isEmpty() ? "1" : s(p, "hkfs");
		int periods = (int) ChronoUnit.MONTHS.between(start.withDayOfMonth(1), end.withDayOfMonth(1));
		if (sum <= 0 || rate < 0) {
			throw new ApiError("0002", "贷款金额和利率应大于零");
		}
		if (periods <= 0 || periods > rules.getIntValue("maxLoanYears") * 12) {
			throw new ApiError("0002", "贷款期限应在1至" + rules.getIntValue("maxLoanYears") * 12 + "个月之间");
		}
		if (!"1".equals(hkfs) && !"2".equals(hkfs)) {
			throw new ApiError("0002", "还款方式错误：" + hkfs);
		}
		List<double[]> plan = schedule(sum, rate, periods, hkfs);
		List<JSONObject> instalments = new ArrayList<JSONObject>();
		double interest = 0;
		for (double[] instalment : plan) {
			interest += instalment[2];
			instalments.add(row("qs", (int) instalment[0], "hkny", start.plusMonths((int) instalment[0]).toString().substring(0, 7),
					"hbj", instalment[1], "hlx", instalment[2], "yhk", instalment[3], "ye", instalment[4]));
		}
		return rows(row("dkje", r2(sum), "dklx", percent(rate), "lxze", r2(interest), "hkze", r2(sum + interest),
				"rows", page(instalments, p)));
	}

	// ---- extraction, appointments, account merge

	/** Second extraction for repaying the loan (ECTQ), or null when the member cannot do one. */
	private JSONObject secondExtractionInfo(JSONObject m) {
		JSONObject loan = m.getJSONObject("loan");
		List<JSONObject> extractions = sorted(array(m, "extractions"), "tqsqrq");
		JSONObject first = null;
		for (JSONObject extraction : extractions) {
			if (first == null && "04".equals(extraction.getString("tqlx")) && "2".equals(extraction.getString("shbz"))) {
				first = extraction;
			}
		}
		if (loan == null || loan.getDoubleValue("dkye") <= 0 || first == null) {
			return null;
		}
		double ye = m.getJSONObject("deposit").getDoubleValue("ye");
		long days = ChronoUnit.DAYS.between(parseDate(extractions.get(0).getString("tqsqrq")), LocalDate.now());
		return row("gjjzh", m.getString("gjjzh"), "xm", m.getString("xm"), "dkzh", loan.getString("dkzh"),
				"fwdz", loan.getString("fwdz"), "jgts", (int) days, "ktqje", r2(Math.min(ye, loan.getDoubleValue("dkye"))),
				"tqjldbh", first.getString("tqjldbh"), "ye", ye);
	}

	private JSONArray getSecondBusiness(Map<String, String> p) throws ApiError {
		JSONObject info = secondExtractionInfo(member(p, "capinfo_session"));
		return info == null ? new JSONArray() : rows(info);
	}

	/** merge with tqsqje: the second extraction of tqsqje yuan, for extraction record tqjldbh. */
	private JSONArray secondExtraction(Map<String, String> p) throws ApiError {
		JSONObject m = member(p, "capinfo_session");
		JSONObject info = secondExtractionInfo(m);
		JSONObject result = row("xm", m.getString("xm"), "bctqje", 0);
		if (info == null) {
			return refuse(result, "没有可办理的二次提取业务");
		}
		result.put("dkzh", info.getString("dkzh"));
		result.put("fwdz", info.getString("fwdz"));
		if (!info.getString("tqjldbh").equals(s(p, "tqjldbh"))) {
			return refuse(result, "提取记录单编号不符");
		}
		if (info.getIntValue("jgts") <= rules.getIntValue("extractionIntervalDays")) {
			return refuse(result, "距离上次提取时间间隔小于" + rules.getIntValue("extractionIntervalDays") + "天，暂不能提取");
		}
		double amount = number(p, "tqsqje", "提取金额");
		if (amount <= 0 || amount > info.getDoubleValue("ktqje")) {
			return refuse(result, "提取金额必须大于0，且不能大于可提取金额" + info.getDoubleValue("ktqje") + "元");
		}
		JSONObject deposit = m.getJSONObject("deposit");
		JSONObject loan = m.getJSONObject("loan");
		double ye = r2(deposit.getDoubleValue("ye") - amount);
		deposit.put("ye", ye);
		String today = ymd(LocalDate.now());
		array(m, "depositRecords").add(row("ywrq", today, "hjny", today.substring(0, 6), "ywlx", "03", "ywlxms", "提取", "fse", -r2(amount)));
		String number = "TQ" + today + String.format("%03d", sequence++);
		array(m, "extractions").add(row("tqjldbh", number, "tqlx", "04", "tqlxms", "偿还住房贷款本息提取", "shbz", "0",
				"shbzms", "待审核", "spyj", "", "tqsqrq", today, "zryh", loan.getString("hkyh"), "zryhzh", loan.getString("hkzh"),
				"ye", ye, "bctqje", r2(amount), "fwdz", loan.getString("fwdz")));
		result.put("bctqje", r2(amount));
		return done(result, "提取申请已受理（" + number + "），审核通过后转入" + loan.getString("hkyh") + "还款账户");
	}

	private JSONArray extractionAppointment(Map<String, String> p) throws ApiError {
		return appoint(p, "1", "提取预约", "tqyy");
	}

	/** merge without tqsqje: an appointment to merge accounts at an outlet. */
	private JSONArray mergeAppointment(Map<String, String> p) throws ApiError {
		return appoint(p, "2", "账户合并预约", "zhhbyy");
	}

	private JSONArray appoint(Map<String, String> p, String type, String typeText, String business) throws ApiError {
		JSONObject m = member(p, "gjjzh");
		JSONObject result = row("xm", m.getString("xm"), "yyh", "");
		if (!s(p, "xm").isEmpty() && !s(p, "xm").equals(m.getString("xm"))) {
			return refuse(result, "姓名与住房公积金账户不符");
		}
		JSONObject organ = null;
		for (JSONObject candidate : objects(data.getJSONArray("organs"))) {
			if (candidate.getString("wdbh").equals(s(p, "wdbh"))) {
				organ = candidate;
			}
		}
		if (organ == null || !organ.getJSONArray("yw").contains(business)) {
			return refuse(result, "所选网点不办理" + typeText + "业务");
		}
		if (!s(p, "qy").isEmpty() && !s(p, "qy").equals(organ.getString("qy"))) {
			return refuse(result, "所选网点不在所选区域");
		}
		LocalDate day = parseDate(s(p, "yysj"));
		if (day == null) {
			throw new ApiError("0002", "预约日期格式错误：" + s(p, "yysj"));
		}
		if (!day.isAfter(LocalDate.now()) || day.isAfter(LocalDate.now().plusDays(30))) {
			return refuse(result, "只能预约明天起30天内的日期");
		}
		if ("1".equals(type) && s(p, "sjd").isEmpty()) {
			throw new ApiError("0002", "请选择预约时间段");
		}
		// the app sends the time slot as its code: "01" morning, "02" afternoon
		String slot = "01".equals(s(p, "sjd")) ? "上午" : "02".equals(s(p, "sjd")) ? "下午" : s(p, "sjd");
		for (JSONObject other : objects(array(m, "appointments"))) {
			if (type.equals(other.getString("yylx")) && ymd(day).equals(other.getString("blrq"))
					&& "已预约".equals(other.getString("slzt"))) {
				return refuse(result, "当天已有" + typeText + "（" + other.getString("yyh") + "）");
			}
		}
		String number = "YY" + ymd(day) + String.format("%03d", sequence++);
		array(m, "appointments").add(row("yyh", number, "yylx", type, "yylxms", typeText, "slzt", "已预约",
				"sqsj", ymd(LocalDate.now()), "blrq", ymd(day), "yysj", slot, "wdbh", organ.getString("wdbh"),
				"wdmc", organ.getString("wdmc"), "wddz", organ.getString("dz"), "wdqx", typeName("3", organ.getString("qy")),
				"slyh", typeName("4", organ.getString("yh"))));
		result.put("yyh", number);
		return done(result, "预约成功，请于" + (day + " " + slot).trim() + "携带身份证到" + organ.getString("wdmc") + "办理");
	}

	// ---- early repayment, payoff, overdue repayment

	private JSONArray getLoanApplication(Map<String, String> p) throws ApiError {
		JSONObject m = member(p, "sfzh");
		JSONObject loan = openLoan(m);
		if (loan == null) {
			return new JSONArray();
		}
		JSONObject result = loanSummary(m, loan);
		result.put("tqhkrq", ymd(LocalDate.now()));
		result.put("tqhkje", 0);
		return rows(result);
	}

	private JSONArray getLoanApplicationPayoff(Map<String, String> p) throws ApiError {
		JSONObject m = member(p, "sfzh");
		JSONObject loan = openLoan(m);
		if (loan == null) {
			return new JSONArray();
		}
		JSONObject result = loanSummary(m, loan);
		result.put("tqhkrq", ymd(LocalDate.now()));
		result.put("tqhqje", r2(loan.getDoubleValue("dkye") + accruedInterest(loan, LocalDate.now())));
		return rows(result);
	}

	/** Pays the whole loan off today with tqhkje yuan (SQTQHQResult). */
	private JSONArray payOff(Map<String, String> p) throws ApiError {
		JSONObject m = member(p, "sfzh");
		JSONObject loan = openLoan(m);
		if (loan == null) {
			return rows(refused("没有未结清的贷款"));
		}
		LocalDate today = LocalDate.now();
		double interest = accruedInterest(loan, today);
		double balance = loan.getDoubleValue("dkye");
		double total = r2(balance + interest);
		JSONObject result = loanSummary(m, loan);
		result.put("tqhkrq", ymd(today));
		result.put("tqhqje", total);
		if (!unpaidOverdue(m).isEmpty()) {
			return refuse(result, "存在逾期未还款项，请先偿还逾期贷款");
		}
		double amount = number(p, "tqhkje", "还款金额");
		if (amount + 0.005 < total) {
			return refuse(result, "还款金额不足，结清贷款需还款" + total + "元");
		}
		loan.put("dkye", 0.0);
		loan.put("syqs", 0);
		loan.put("ysjlxje", r2(loan.getDoubleValue("ysjlxje") + interest));
		array(m, "repayments").add(row("jzrq", ymd(today), "ywlx", "04", "ywlxms", "提前结清", "bjfse", balance,
				"lxfse", interest, "fxje", 0, "total", total));
		addChange(m, "row3", row("tqhkje", total, "chrq", ymd(today), "spbz", "已受理"));
		m.put("loanProgress", row("dklx", "3", "dklxms", "提前结清", "row3",
				row("tqhkbj", balance, "tqhklx", interest, "jqje", total, "spbz", "已受理")));
		result.put("dkye", 0.0);
		return done(result, "提前结清贷款申请已受理");
	}

	/** submitRepayment with tqhkje: early partial repayment; prepay 1 applies it, otherwise a trial. */
	private JSONArray repayEarly(Map<String, String> p) throws ApiError {
		JSONObject m = member(p, "sfzh");
		JSONObject loan = openLoan(m);
		if (loan == null) {
			return rows(refused("没有未结清的贷款"));
		}
		LocalDate day = parseDate(s(p, "tqhkrq"));
		day = day == null ? LocalDate.now() : day;
		double amount = number(p, "tqhkje", "还款金额");
		double balance = loan.getDoubleValue("dkye");
		JSONObject result = loanSummary(m, loan);
		result.put("tqhkrq", ymd(day));
		result.put("tqhkje", r2(amount));
		if (!unpaidOverdue(m).isEmpty()) {
			return refuse(result, "存在逾期未还款项，请先偿还逾期贷款");
		}
		if (amount <= 0 || amount >= balance) {
			return refuse(result, "提前还款金额应大于0且小于贷款余额" + balance + "元，全部还清请申请提前结清");
		}
		double left = r2(balance - amount);
		double instalment = schedule(left, loan.getDoubleValue("dkll"), loan.getIntValue("syqs"), loan.getString("hkfs")).get(0)[3];
		result.put("dkye", left);
		result.put("yhkje", instalment);
		if (intParam(p, "prepay", 0) != 1) {
			return done(result, "试算完成，提前还款后月还款额为" + instalment + "元");
		}
		loan.put("dkye", left);
		array(m, "repayments").add(row("jzrq", ymd(day), "ywlx", "03", "ywlxms", "提前部分还款", "bjfse", r2(amount),
				"lxfse", 0, "fxje", 0, "total", r2(amount)));
		addChange(m, "row2", row("tqhkje", r2(amount), "sybj", left, "x_yhkje", instalment, "tqhkrq", ymd(day), "spbz", "已受理"));
		m.put("loanProgress", row("dklx", "2", "dklxms", "提前部分还款", "row2",
				row("tqhkje", r2(amount), "sybj", left, "x_yhkje", instalment, "spbz", "已受理")));
		return done(result, "提前部分还款申请已受理");
	}

	/** What repaying all overdue instalments on date hkrq costs (CHYQDK). */
	private JSONArray getRepaymentOverdue(Map<String, String> p) throws ApiError {
		JSONObject m = member(p, "sfzh");
		LocalDate day = repaymentDate(p);
		JSONObject bill = overdueBill(m, day);
		if (bill == null) {
			return new JSONArray();
		}
		// yhkr: the next fixed deduction day (day ydhkr of the month, today included); from blz1, two
		// days before it, nothing can be changed; a repayment date may be chosen from blz2 (tomorrow) to blz1
		LocalDate today = LocalDate.now();
		int dueDay = m.getJSONObject("loan").getIntValue("ydhkr");
		LocalDate due = today.withDayOfMonth(Math.min(dueDay, today.lengthOfMonth()));
		if (due.isBefore(today)) {
			LocalDate next = today.plusMonths(1);
			due = next.withDayOfMonth(Math.min(dueDay, next.lengthOfMonth()));
		}
		bill.put("yhkr", ymd(due));
		bill.put("blz1", ymd(due.minusDays(2)));
		bill.put("blz2", ymd(today.plusDays(1)));
		return rows(bill);
	}

	/** submitRepayment with hkje: repays all overdue instalments on date hkrq (CHYQDKResult). */
	private JSONArray repayOverdue(Map<String, String> p) throws ApiError {
		JSONObject m = member(p, "dkzh");
		LocalDate day = repaymentDate(p);
		JSONObject bill = overdueBill(m, day);
		if (bill == null) {
			return rows(refused("没有逾期未还的贷款"));
		}
		JSONObject result = copy(bill);
		result.remove("yhkr");
		result.put("hkrq", ymd(day));
		double amount = number(p, "hkje", "还款金额");
		if (amount + 0.005 < bill.getDoubleValue("yqhkze")) {
			return refuse(result, "还款金额不足，应还逾期款项合计" + bill.getDoubleValue("yqhkze") + "元");
		}
		JSONObject loan = m.getJSONObject("loan");
		for (JSONObject overdue : unpaidOverdue(m)) {
			overdue.put("hyqbj", overdue.getDoubleValue("yqbj"));
			overdue.put("hyqlx", overdue.getDoubleValue("yqlx"));
			overdue.put("hyqfxe", penalty(overdue, day));
			overdue.put("hqzt", "1");
			overdue.put("hqztms", "已还清");
			overdue.put("shrq", ymd(day));
		}
		loan.put("dkye", r2(loan.getDoubleValue("dkye") - bill.getDoubleValue("yqbj")));
		loan.put("syqs", loan.getIntValue("syqs") - bill.getIntValue("yqqs"));
		loan.put("ysjlxje", r2(loan.getDoubleValue("ysjlxje") + bill.getDoubleValue("yqlx")));
		array(m, "repayments").add(row("jzrq", ymd(day), "ywlx", "02", "ywlxms", "逾期还款", "bjfse", bill.getDoubleValue("yqbj"),
				"lxfse", bill.getDoubleValue("yqlx"), "fxje", bill.getDoubleValue("fxje"), "total", bill.getDoubleValue("yqhkze")));
		addChange(m, "row1", row("yqbj", bill.getDoubleValue("yqbj"), "yqlx", bill.getDoubleValue("yqlx"),
				"fxje", bill.getDoubleValue("fxje"), "yqje", bill.getDoubleValue("yqhkze"), "chrq", ymd(day), "spbz", "已受理"));
		m.put("loanProgress", row("dklx", "1", "dklxms", "偿还逾期贷款", "row1", row("yqny", ymd(day).substring(0, 6),
				"yqqs", bill.getIntValue("yqqs"), "yqbj", bill.getDoubleValue("yqbj"), "yqlx", bill.getDoubleValue("yqlx"),
				"fxje", bill.getDoubleValue("fxje"), "yqje", bill.getDoubleValue("yqhkze"), "spbz", "已受理")));
		result.put("dkye", loan.getDoubleValue("dkye"));
		return done(result, "逾期贷款还款成功");
	}

	private JSONObject overdueBill(JSONObject m, LocalDate day) {
		List<JSONObject> unpaid = unpaidOverdue(m);
		JSONObject loan = m.getJSONObject("loan");
		if (unpaid.isEmpty() || loan == null) {
			return null;
		}
		double principal = 0;
		double interest = 0;
		double fine = 0;
		for (JSONObject overdue : unpaid) {
			principal += overdue.getDoubleValue("yqbj");
			interest += overdue.getDoubleValue("yqlx");
			fine += penalty(overdue, day);
		}
		JSONObject bill = loanSummary(m, loan);
		bill.put("zjh", m.getString("zjh"));
		bill.put("yhkr", ymd(day));
		bill.put("yqqs", unpaid.size());
		bill.put("yqbj", r2(principal));
		bill.put("yqlx", r2(interest));
		bill.put("fxje", r2(fine));
		bill.put("yqhkze", r2(principal + interest + fine));
		return bill;
	}

	private LocalDate repaymentDate(Map<String, String> p) throws ApiError {
		if (s(p, "hkrq").isEmpty()) {
			return LocalDate.now();
		}
		return date(p, "hkrq", "还款日期");
	}

	// ---- loan term: shorten (缩期) / extend (展期)

	/** SDDKQXQZSJ (shorten) or YCDKQXQZSJ (extend): the loan facts the term screens show. */
	private JSONArray termInfo(JSONObject m, boolean shorten) {
		JSONObject loan = openLoan(m);
		if (loan == null) {
			return new JSONArray();
		}
		JSONObject result = row("zjh", m.getString("zjh"), "xm", m.getString("xm"), "dkzh", loan.getString("dkzh"),
				"fwdz", loan.getString("fwdz"), "dkbj", loan.getDoubleValue("dkje"), "dkye", loan.getDoubleValue("dkye"),
				"dknx", years(loan.getIntValue("zqs")), "syqs", loan.getIntValue("syqs"));
		if (shorten) {
			result.put("dkqx", years(loan.getIntValue("zqs")));
		}
		return rows(result);
	}

	/** changeLoan: the monthly instalment after shortening (bglx dksq) or extending (dkzq) by jkfse periods. */
	private JSONArray changeLoan(Map<String, String> p) throws ApiError {
		JSONObject m = member(p, "sfzh");
		JSONObject loan = openLoan(m);
		if (loan == null) {
			throw new ApiError("0003", "没有未结清的贷款");
		}
		int periods = (int) number(p, "jkfse", "期数");
		String bglx = s(p, "bglx");
		String problem;
		if ("dksq".equals(bglx)) {
			problem = shortenProblem(m, loan, periods);
		} else if ("dkzq".equals(bglx)) {
			problem = extendProblem(m, loan, periods);
			periods = -periods;
		} else {
			throw new ApiError("0002", "变更类型错误：" + bglx);
		}
		if (problem != null) {
			throw new ApiError("0003", problem);
		}
		JSONObject result = loanSummary(m, loan);
		result.put("yhkje", instalmentAfter(loan, loan.getIntValue("syqs") - periods));
		result.put("transcode", "0");
		result.put("transdesc", "试算完成");
		return rows(result);
	}

	/** getLoanAmount: shortens the loan by ywlsh periods (loanTerm 1 applies it, otherwise a trial). */
	private JSONArray shortenTerm(Map<String, String> p) throws ApiError {
		JSONObject m = member(p, "sfzh");
		JSONObject loan = openLoan(m);
		if (loan == null) {
			return rows(refused("没有未结清的贷款"));
		}
		int periods = (int) number(p, "ywlsh", "缩短期数");
		JSONObject result = loanSummary(m, loan);
		String problem = shortenProblem(m, loan, periods);
		if (problem != null) {
			return refuse(result, problem);
		}
		int before = loan.getIntValue("syqs");
		double instalment = instalmentAfter(loan, before - periods);
		result.put("sqqs", periods);
		result.put("sqsdhqkqx", before - periods);
		result.put("sq_yhkje", instalment);
		result.put("yhkje", instalment);
		if (intParam(p, "loanTerm", 1) != 1) {
			return done(result, "试算完成");
		}
		changeTerm(loan, -periods);
		result.put("dknx", years(loan.getIntValue("zqs")));
		addChange(m, "row4", row("sqqs", periods, "sqsdhqkqx", before - periods, "sq_yhkje", instalment, "spbz", "已受理"));
		m.put("loanProgress", row("dklx", "4", "dklxms", "缩短贷款期限", "row4", row("ysyjkqx", before,
				"sqsdhqkqx", before - periods, "tqhkhyhke", instalment, "spbz", "已受理")));
		return done(result, "缩短贷款期限申请已受理，缩期后月还款额" + instalment + "元");
	}

	/** extendLoan: extends the loan by ywlsh periods (a multiple of 12). */
	private JSONArray extendTerm(Map<String, String> p) throws ApiError {
		JSONObject m = member(p, "sfzh");
		JSONObject loan = openLoan(m);
		if (loan == null) {
			return rows(refused("没有未结清的贷款"));
		}
		int periods = (int) number(p, "ywlsh", "延长期数");
		JSONObject result = loanSummary(m, loan);
		result.put("zqqs", maxExtension(m, loan));
		String problem = extendProblem(m, loan, periods);
		if (problem != null) {
			return refuse(result, problem);
		}
		int before = loan.getIntValue("syqs");
		double instalment = instalmentAfter(loan, before + periods);
		result.put("zq_yhkje", instalment);
		result.put("yhkje", instalment);
		changeTerm(loan, periods);
		result.put("dknx", years(loan.getIntValue("zqs")));
		m.put("loanProgress", row("dklx", "5", "dklxms", "延长贷款期限", "row5", row("ysyjkqx", before,
				"zqhjkqx", before + periods, "zq_yhkje", instalment, "spbz", "已受理")));
		return done(result, "延长贷款期限申请已受理，展期后月还款额" + instalment + "元");
	}

	private String shortenProblem(JSONObject m, JSONObject loan, int periods) {
		if (!unpaidOverdue(m).isEmpty()) {
			return "存在逾期未还款项，请先偿还逾期贷款";
		}
		if (periods <= 0 || periods >= loan.getIntValue("syqs")) {
			return "缩短期数应大于0且小于剩余期数" + loan.getIntValue("syqs") + "期";
		}
		return null;
	}

	private String extendProblem(JSONObject m, JSONObject loan, int periods) {
		if (!unpaidOverdue(m).isEmpty()) {
			return "存在逾期未还款项，请先偿还逾期贷款";
		}
		if (periods <= 0 || periods % 12 != 0) {
			return "延长期数应为12的倍数";
		}
		if (periods > maxExtension(m, loan)) {
			return "最多可延长" + maxExtension(m, loan) + "期";
		}
		return null;
	}

	/** Longest extension: the loan stays within the longest term and ends before the age limit. */
	private int maxExtension(JSONObject m, JSONObject loan) {
		int byTerm = rules.getIntValue("maxLoanYears") * 12 - loan.getIntValue("zqs");
		int byAge = (rules.getIntValue("maxAgeAtLoanEnd") - age(m)) * 12 - loan.getIntValue("syqs");
		return Math.max(0, Math.min(byTerm, byAge) / 12 * 12);
	}

	private double instalmentAfter(JSONObject loan, int periods) {
		return schedule(loan.getDoubleValue("dkye"), loan.getDoubleValue("dkll"), periods, loan.getString("hkfs")).get(0)[3];
	}

	private static void changeTerm(JSONObject loan, int periods) {
		loan.put("syqs", loan.getIntValue("syqs") + periods);
		loan.put("zqs", loan.getIntValue("zqs") + periods);
	}

	// ---- public information: outlets, rates, housing projects, articles

	/** organType "3" areas, "4" banks (only those with outlets in areaCode when it names an area). */
	private JSONArray getOrganClasses(Map<String, String> p) throws ApiError {
		String type = s(p, "organType");
		if (!"3".equals(type) && !"4".equals(type)) {
			throw new ApiError("0002", "网点分类类型错误：" + type);
		}
		String area = known("3", s(p, "areaCode"));
		JSONArray result = new JSONArray();
		for (JSONObject organType : objects(data.getJSONArray("organTypes"))) {
			if (!type.equals(organType.getString("lx"))) {
				continue;
			}
			boolean inArea = area == null || "3".equals(type);
			for (JSONObject organ : objects(data.getJSONArray("organs"))) {
				inArea |= organ.getString("yh").equals(organType.getString("flbh")) && organ.getString("qy").equals(area);
			}
			if (inArea) {
				result.add(row("flbh", organType.getString("flbh"), "flmc", organType.getString("flmc"), "dh", organType.getString("dh")));
			}
		}
		return result;
	}

	/**
	 * Outlets, paged. organType "0" bank outlets, "2" the centre's own outlets, anything else both;
	 * areaCode / bankCode / businessType filter when they name a known area, bank or business;
	 * keyword searches name and address.
	 */
	private JSONArray queryOrgan(Map<String, String> p) {
		String type = s(p, "organType");
		String area = known("3", s(p, "areaCode"));
		String bank = known("4", s(p, "bankCode"));
		String business = s(p, "businessType");
		String keyword = s(p, "keyword");
		boolean knownBusiness = false;
		for (JSONObject organ : objects(data.getJSONArray("organs"))) {
			knownBusiness |= organ.getJSONArray("yw").contains(business);
		}
		List<JSONObject> result = new ArrayList<JSONObject>();
		for (JSONObject organ : objects(data.getJSONArray("organs"))) {
			if (("0".equals(type) && !"0".equals(organ.getString("lx"))) || ("2".equals(type) && !"1".equals(organ.getString("lx")))
					|| (area != null && !area.equals(organ.getString("qy"))) || (bank != null && !bank.equals(organ.getString("yh")))
					|| (knownBusiness && !organ.getJSONArray("yw").contains(business))
					|| (!keyword.isEmpty() && !organ.getString("wdmc").contains(keyword) && !organ.getString("dz").contains(keyword))) {
				continue;
			}
			result.add(row("wdbh", organ.getString("wdbh"), "wdmc", organ.getString("wdmc"), "dz", organ.getString("dz"),
					"wddh", organ.getString("wddh"), "yb", organ.getString("yb"), "wz", organ.getString("wz"),
					"tqwdbz", organ.getString("tqwdbz")));
		}
		return page(result, p);
	}

	/** The current loan rate (CurrLL) for a term of dknx years. */
	private JSONArray queryLoanRate(Map<String, String> p) throws ApiError {
		int years = (int) number(p, "dknx", "贷款年限");
		for (JSONObject rate : objects(data.getJSONObject("rates").getJSONArray("rows"))) {
			if (rate.containsKey("dknxMin") && years >= rate.getIntValue("dknxMin") && years <= rate.getIntValue("dknxMax")) {
				return rows(row("dknx", years, "dkll", rate.getDoubleValue("ll")));
			}
		}
		throw new ApiError("0002", "贷款年限应在1至" + rules.getIntValue("maxLoanYears") + "年之间");
	}

	/** All rates (CDKLL rows) with their date, as one object {zxsj, rows}. */
	private JSONArray getRate(Map<String, String> p) {
		JSONObject rates = data.getJSONObject("rates");
		JSONArray list = new JSONArray();
		for (JSONObject rate : objects(rates.getJSONArray("rows"))) {
			list.add(row("xm", rate.getString("xm"), "ll", rate.getDoubleValue("ll")));
		}
		return rows(row("zxsj", rates.getString("zxsj"), "rows", list));
	}

	/** Housing projects, paged; type filters by area (code or name), keyword by project or developer name. */
	private JSONArray getLoanInformation(Map<String, String> p) {
		String area = known("3", s(p, "type"));
		String keyword = s(p, "keyword");
		List<JSONObject> result = new ArrayList<JSONObject>();
		for (JSONObject house : objects(data.getJSONArray("houses"))) {
			if ((area == null || area.equals(house.getString("qy")))
					&& (keyword.isEmpty() || house.getString("lpmc").contains(keyword) || house.getString("kfsmc").contains(keyword))) {
				result.add(row("lpmc", house.getString("lpmc"), "kfsmc", house.getString("kfsmc"), "jj", house.getDoubleValue("jj")));
			}
		}
		return page(result, p);
	}

	/**
	 * Articles (NewsItem), newest first, paged: categoryType / categoryCode filter by zxlx / zxfl,
	 * creation by a publication date prefix (e.g. 2026-11), name searches the title.
	 */
	private JSONArray getArticleList(Map<String, String> p) {
		String type = s(p, "categoryType");
		String code = s(p, "categoryCode");
		String creation = s(p, "creation");
		String name = s(p, "name");
		List<JSONObject> result = new ArrayList<JSONObject>();
		for (JSONObject item : sorted(data.getJSONArray("news"), "fbsj")) {
			if ((type.isEmpty() || type.equals(item.getString("zxlx"))) && (code.isEmpty() || code.equals(item.getString("zxfl")))
					&& item.getString("fbsj").startsWith(creation) && item.getString("zxbt").contains(name)) {
				result.add(row("zxbh", item.getString("zxbh"), "zxbt", item.getString("zxbt"), "zxzz", item.getString("zxzz"),
						"fbsj", item.getString("fbsj"), "url", p.get("_base") + "article/" + item.getString("zxbh")));
			}
		}
		return page(result, p);
	}

	// ------------------------------------------------------------------ members and loans

	/** The member named by the first of these fields that holds a session, id number, fund account or loan account. */
	private JSONObject member(Map<String, String> p, String... fields) throws ApiError {
		for (String field : fields) {
			JSONObject m = find(s(p, field));
			if (m != null) {
				return m;
			}
		}
		throw new ApiError("0009", "登录超时，请重新登录");
	}

	/** The member whose live session is capinfo_session. */
	private JSONObject sessionMember(Map<String, String> p) throws ApiError {
		String zjh = sessions.get(s(p, "capinfo_session"));
		JSONObject m = zjh == null ? null : find(zjh);
		if (m == null) {
			throw new ApiError("0009", "登录超时，请重新登录");
		}
		return m;
	}

	private JSONObject find(String key) {
		if (key == null || key.isEmpty()) {
			return null;
		}
		String zjh = sessions.get(key);
		if (zjh != null) {
			key = zjh;
		}
		for (JSONObject m : objects(members)) {
			JSONObject loan = m.getJSONObject("loan");
			if (key.equals(m.getString("zjh")) || key.equals(m.getString("gjjzh")) || (loan != null && key.equals(loan.getString("dkzh")))) {
				return m;
			}
		}
		return null;
	}

	private static JSONObject openLoan(JSONObject m) {
		JSONObject loan = m.getJSONObject("loan");
		return loan != null && loan.getDoubleValue("dkye") > 0 ? loan : null;
	}

	/** xm, dkzh, fwdz, dkje, dknx, hkfs (text), dkye: what most loan answers start with. */
	private static JSONObject loanSummary(JSONObject m, JSONObject loan) {
		return row("xm", m.getString("xm"), "dkzh", loan.getString("dkzh"), "fwdz", loan.getString("fwdz"),
				"dkje", loan.getDoubleValue("dkje"), "dknx", years(loan.getIntValue("zqs")),
				"hkfs", hkfsText(loan.getString("hkfs")), "dkye", loan.getDoubleValue("dkye"));
	}

	private static List<JSONObject> unpaidOverdue(JSONObject m) {
		List<JSONObject> unpaid = new ArrayList<JSONObject>();
		for (JSONObject overdue : objects(array(m, "overdue"))) {
			if (!"1".equals(overdue.getString("hqzt"))) {
				unpaid.add(overdue);
			}
		}
		return unpaid;
	}

	private double penalty(JSONObject overdue, LocalDate day) {
		long days = Math.max(0, ChronoUnit.DAYS.between(parseDate(overdue.getString("yqrq")), day));
		return r2((overdue.getDoubleValue("yqbj") + overdue.getDoubleValue("yqlx")) * rules.getDoubleValue("penaltyPerDay") * days);
	}

	/** Interest on the balance since the last due day (day ydhkr of the month) up to day. */
	private static double accruedInterest(JSONObject loan, LocalDate day) {
		int dueDay = loan.getIntValue("ydhkr");
		LocalDate due = day.withDayOfMonth(Math.min(dueDay, day.lengthOfMonth()));
		if (due.isAfter(day)) {
			LocalDate previous = day.minusMonths(1);
			due = previous.withDayOfMonth(Math.min(dueDay, previous.lengthOfMonth()));
		}
		return r2(loan.getDoubleValue("dkye") * percent(loan.getDoubleValue("dkll")) / 100 / 360 * ChronoUnit.DAYS.between(due, day));
	}

	private static void addChange(JSONObject m, String key, JSONObject change) {
		JSONObject changes = m.getJSONObject("loanChanges");
		if (changes == null) {
			changes = new JSONObject();
			m.put("loanChanges", changes);
		}
		if (changes.getJSONArray(key) == null) {
			changes.put(key, new JSONArray());
		}
		changes.getJSONArray(key).add(change);
	}

	/**
	 * Instalments {qs, principal, interest, payment, balance} of principal at annualRate (a fraction)
	 * over periods months; hkfs "1" equal instalments, "2" equal principal.
	 */
	static List<double[]> schedule(double principal, double annualRate, int periods, String hkfs) {
		// through the percent, so every amount is the one the percent rates gave, to the cent
		double r = percent(annualRate) / 100 / 12;
		double instalment = r == 0 ? principal / periods : principal * r * Math.pow(1 + r, periods) / (Math.pow(1 + r, periods) - 1);
		double part = r2(principal / periods);
		instalment = r2(instalment);
		List<double[]> plan = new ArrayList<double[]>();
		double balance = principal;
		for (int k = 1; k <= periods; k++) {
			double interest = r2(balance * r);
			double paid = "2".equals(hkfs) ? part : r2(instalment - interest);
			if (k == periods) {
				paid = r2(balance);
			}
			balance = r2(balance - paid);
			plan.add(new double[] {k, paid, interest, r2(paid + interest), balance});
		}
		return plan;
	}

	private static String hkfsText(String hkfs) {
		return "2".equals(hkfs) ? "等额本金" : "等额本息";
	}

	private static int years(int periods) {
		return (periods + 11) / 12;
	}

	/** Age from the birth date in the id number. */
	private static int age(JSONObject m) {
		LocalDate birth = LocalDate.parse(m.getString("zjh").substring(6, 14), YMD);
		return (int) ChronoUnit.YEARS.between(birth, LocalDate.now());
	}

	/** The code when value is the code or the name of an area ("3") or bank ("4"), else null. */
	private String known(String type, String value) {
		for (JSONObject organType : objects(data.getJSONArray("organTypes"))) {
			if (type.equals(organType.getString("lx")) && (value.equals(organType.getString("flbh")) || value.equals(organType.getString("flmc")))) {
				return organType.getString("flbh");
			}
		}
		return null;
	}

	private String typeName(String type, String code) {
		for (JSONObject organType : objects(data.getJSONArray("organTypes"))) {
			if (type.equals(organType.getString("lx")) && organType.getString("flbh").equals(code)) {
				return organType.getString("flmc");
			}
		}
		return "";
	}

	// ------------------------------------------------------------------ small helpers

	private static String s(Map<String, String> p, String name) {
		String value = p.get(name);
		return value == null ? "" : value.trim();
	}

	private static int intParam(Map<String, String> p, String name, int fallback) {
		try {
			return Integer.parseInt(s(p, name));
		} catch (NumberFormatException e) {
			return fallback;
		}
	}

	private static double number(Map<String, String> p, String name, String label) throws ApiError {
		try {
			return Double.parseDouble(s(p, name));
		} catch (NumberFormatException e) {
			throw new ApiError("0002", "请输入正确的" + label);
		}
	}

	private static LocalDate date(Map<String, String> p, String name, String label) throws ApiError {
		LocalDate day = parseDate(s(p, name));
		if (day == null) {
			throw new ApiError("0002", "请输入正确的" + label + "（yyyyMMdd）");
		}
		return day;
	}

	/** yyyyMMdd, yyyy-MM-dd, yyyy/MM/dd, or a month (yyyyMM, yyyy-MM) meaning its first day. */
	private static LocalDate parseDate(String text) {
		String digits = text == null ? "" : text.replaceAll("[-/.]", "");
		try {
			if (digits.length() == 8) {
				return LocalDate.parse(digits, YMD);
			}
			if (digits.length() == 6) {
				return LocalDate.parse(digits + "01", YMD);
			}
		} catch (RuntimeException e) {
			return null;
		}
		return null;
	}

	private static String ymd(LocalDate day) {
		return day.format(YMD);
	}

	static double r2(double value) {
		return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
	}

	/**
	 * A rate held as a fraction (0.026) as the percent number (2.6): for the fields the app shows so
	 * (DKJS.dklx, GRDKXX.llfdbl), and for the sums (same rounding as the former percent data).
	 */
	private static double percent(double fraction) {
		return BigDecimal.valueOf(fraction).movePointRight(2).doubleValue();
	}

	private static JSONObject row(Object... keysAndValues) {
		JSONObject row = new JSONObject(true);
		for (int i = 0; i < keysAndValues.length; i += 2) {
			row.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return row;
	}

	private static JSONArray rows(JSONObject... rows) {
		JSONArray array = new JSONArray();
		for (JSONObject row : rows) {
			array.add(row);
		}
		return array;
	}

	private static JSONObject refused(String reason) {
		return row("transcode", "1", "transdesc", reason);
	}

	/** A business refusal: code "0000", transcode "1" and the reason. */
	private static JSONArray refuse(JSONObject result, String reason) {
		result.put("transcode", "1");
		result.put("transdesc", reason);
		result.put("respdesc", reason);
		return rows(result);
	}

	private static JSONArray done(JSONObject result, String description) {
		result.put("transcode", "0");
		result.put("transdesc", description);
		result.put("respdesc", description);
		return rows(result);
	}

	/** The member's list field, created empty when missing. */
	private static JSONArray array(JSONObject m, String key) {
		JSONArray array = m.getJSONArray(key);
		if (array == null) {
			array = new JSONArray();
			m.put(key, array);
		}
		return array;
	}

	private static List<JSONObject> objects(JSONArray array) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (int i = 0; array != null && i < array.size(); i++) {
			list.add(array.getJSONObject(i));
		}
		return list;
	}

	/** Copies of the rows, newest first by the yyyyMMdd (or yyyy-MM-dd) field, then latest added first. */
	private static List<JSONObject> sorted(JSONArray array, String dateField) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject row : objects(array)) {
			list.add(0, copy(row));
		}
		list.sort(Comparator.comparing((JSONObject row) -> String.valueOf(row.getString(dateField))).reversed());
		return list;
	}

	private static JSONArray copies(JSONArray array) {
		return array == null ? new JSONArray() : copy(array);
	}

	private static JSONObject copy(JSONObject row) {
		return JSON.parseObject(row.toJSONString());
	}

	private static JSONArray copy(JSONArray array) {
		return JSON.parseArray(array.toJSONString());
	}

	/** page (1-based) and pageSize; a missing or non-positive pageSize means all rows. */
	private static JSONArray page(List<JSONObject> list, Map<String, String> p) {
		int number = Math.max(1, intParam(p, "page", 1));
		int size = intParam(p, "pageSize", 0);
		JSONArray result = new JSONArray();
		Iterator<JSONObject> it = list.iterator();
		for (int i = 0; it.hasNext(); i++) {
			JSONObject row = it.next();
			if (size <= 0 || (i >= (number - 1) * size && i < number * size)) {
				result.add(row);
			}
		}
		return result;
	}
}
