// Stand-in for the central service (register.php, hr_register.php, viewStock.php) and the customer's report and attendance services: one HTTP server on 127.0.0.1 answering every call of ApiEndpointInterface the app makes, computed from stubs/seed.json.
package reportserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;

public class ReportServer {

    static class Seed {
        List<User> users;
        List<Shop> shops;
        List<Group> groups;
        List<Named> brands;
        List<Named> itemGroups;
        List<Named> subGroups;
        List<Salesman> salesmen;
        List<Account> accounts;
        List<Staff> staff;
        List<Line> stock;
        List<LedgerEntry> ledger;
        List<Sale> sales;
    }

    static class User {
        String phone, userName, password, server, viewStock;
        List<String> shops;
        JsonArray hrDetails;
    }

    static class Shop {
        String shopCode, shopName, groupCode;
        double monthlyTarget;
    }

    static class Group {
        String groupCode, companyName;
    }

    static class Named {
        int code;
        String name;
    }

    static class Salesman {
        String code, name, shop;
    }

    static class Account {
        int code;
        String name, type, groupCode;
        double opening;
    }

    static class Staff {
        String code, name, dept, shop, attendance;
    }

    static class Line {
        String shop;
        int day, brand, group, subGroup;
        double qty, value;
        transient LocalDate date;
    }

    static class Sale extends Line {
        String salesman, mode;
    }

    static class LedgerEntry {
        int account, day;
        String billNum, narration;
        double dr, cr;
        transient LocalDate date;
    }

    static class Sum {
        double qty, value, cash, card, other;
        int bills;
    }

    static class Refusal extends RuntimeException {
        Refusal(String message) {
            super(message);
        }
    }

    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter BILL_DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    private static final String[] STATUS_NAMES = {"Present", "Absent", "Leave", "Day Off"};
    private static final String STATUS_LETTERS = "PALO";
    private static final List<String> STATUS_CODES = Arrays.asList("1", "2", "3", "21");

    private final LocalDate today = LocalDate.now();
    private final Seed seed;

    ReportServer(File file) throws IOException {
        try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            seed = GSON.fromJson(in, Seed.class);
        }
        for (Line l : seed.stock) {
            l.date = today.minusDays(l.day);
        }
        for (Line l : seed.sales) {
            l.date = today.minusDays(l.day);
        }
        for (LedgerEntry e : seed.ledger) {
            e.date = today.minusDays(e.day);
        }
    }

    public static HttpServer start(int port, File seed) throws IOException {
        ReportServer reports = new ReportServer(seed);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", reports::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: ReportServer PORT [SEED_JSON]   (PORT 0 = any free port)");
            System.exit(2);
        }
        HttpServer server = start(Integer.parseInt(args[0]), new File(args.length > 1 ? args[1] : "stubs/seed.json"));
        System.out.println("listening on 127.0.0.1:" + server.getAddress().getPort());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        // The app posts passwords as form fields.
        q.putAll(query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        Object answer;
        try {
            answer = answer(method, q);
        } catch (Refusal r) {
            answer = method.endsWith(".php") ? map("status", "false", "message", r.getMessage())
                    : map("Status", false, "ErrMsg", r.getMessage());
        }
        int code = 200;
        if (answer == null) {
            code = 404;
            answer = map("Status", false, "ErrMsg", "Unknown method " + method);
        }
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object answer(String method, Map<String, String> q) {
        switch (method) {
            case "register.php":
                return register(q, false);
            case "hr_register.php":
                return register(q, true);
            case "viewStock.php":
                return viewStock(q);
            case "GetShopsFromIP":
                return shopList(q);
            case "SaleReport":
                return saleReport(q);
            case "SalesManWiseSaleReport":
                return salesmanReport(q);
            case "ShopWiseSaleTargetMonthly":
                return monthlyTarget(q);
            case "KapBrandWiseSaleReport":
                return itemReport(q, "BrandName", sale -> name(seed.brands, sale.brand), l -> l.brand, "BrandDetails");
            case "KapGrpSubGrpWiseSaleReport":
                return itemReport(q, "GrpSubGrpName", sale -> name(seed.itemGroups, sale.group) + " - " + name(seed.subGroups, sale.subGroup),
                        l -> l.subGroup, "GrpSubGrpDetails");
            case "KapGroupWiseSaleReport":
                return groupReport(q);
            case "BrandList":
                return ok("BrandList", codeList(stockLines(q), seed.brands, l -> l.brand, "BrandName", "BrandCode"));
            case "GroupList":
                return ok("GroupList", codeList(stockLines(q), seed.itemGroups, l -> l.group, "ItemGroupName", "ItemGroupCode"));
            case "SubGroupList":
                return ok("SubGroupList", codeList(stockLines(q), seed.subGroups, l -> l.subGroup, "ItemSubGroupName", "ItemSubGroupCode"));
            case "StockReport":
                return stockReport(q);
            case "GetAccountsForLedger":
                return accounts(q);
            case "CustomerLedger":
                return customerLedger(q);
            case "AttendanceDetails":
                return attendance(q);
            default:
                return null;
        }
    }

    // The server address is checked by its host only (scheme, port and path ignored), against the
    // user's seed "server": the app sends "127.0.0.1:PORT" and sometimes "http://127.0.0.1:PORT/".
    private Object register(Map<String, String> q, boolean hr) {
        User user = user(q.get("username"), text(q, "password"));
        String host = text(q, "static_ip").replaceFirst("^[a-zA-Z]+://", "").split("[:/]")[0];
        if (!host.equals(user.server)) {
            throw new Refusal("Server address " + q.get("static_ip") + " is not registered for " + user.userName);
        }
        if (!text(q, "phone_number").replaceAll("[^0-9]", "").endsWith(user.phone)) {
            throw new Refusal("Phone number " + q.get("phone_number") + " is not registered for " + user.userName);
        }
        double target = 0;
        for (String code : user.shops) {
            target += shop(code, null, user).monthlyTarget;
        }
        Map<String, Object> data = map("sales", amount(sum(lines(seed.sales, user.shops, today.withDayOfMonth(1), today)).value),
                "monthly_target", amount(target), "hr_details", user.hrDetails);
        if (!hr) {
            data.put("view_stock", user.viewStock);
        }
        return map("status", "true", "message", hr ? "HR login successful" : "Login successful", "data", data);
    }

    private Object viewStock(Map<String, String> q) {
        return map("status", "true", "message", "", "data", user(q.get("username"), null).viewStock);
    }

    private Object shopList(Map<String, String> q) {
        User user = user(q.get("UserName"), text(q, "UserPwd"));
        List<Object> shops = new ArrayList<>();
        for (String code : user.shops) {
            Shop s = shop(code, null, user);
            shops.add(map("ShopName", s.shopName, "ShopCode", s.shopCode, "GroupCode", s.groupCode));
        }
        return ok("Shops", shops);
    }

    private Object saleReport(Map<String, String> q) {
        Shop shop = userShop(q);
        LocalDate day = date(q.get("VDate"));
        Sum sale = sum(lines(seed.sales, Collections.singleton(shop.shopCode), day, day));
        Sum in = sum(lines(seed.stock, Collections.singleton(shop.shopCode), day, day));
        return ok("CashSale", round(sale.cash), "CCSale", round(sale.card), "OtherSale", round(sale.other),
                "NetSaleQty", sale.qty, "NetSaleValue", round(sale.value),
                "NetPurchaseQty", in.qty, "NetPurchaseValue", round(in.value));
    }

    private Object salesmanReport(Map<String, String> q) {
        Shop shop = userShop(q);
        LocalDate day = date(q.get("VDate"));
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, List<Sale>> e : groupBy(lines(seed.sales, Collections.singleton(shop.shopCode), day, day), s -> salesmanName(s.salesman)).entrySet()) {
            rows.add(saleRow("SalesmanName", e.getKey(), e.getValue()));
        }
        return ok("SalesManDetails", rows);
    }

    private Object monthlyTarget(Map<String, String> q) {
        Shop shop = userShop(q);
        LocalDate day = date(q.get("VDate"));
        List<Object> rows = new ArrayList<>();
        double achieved = 0;
        for (LocalDate d = day.withDayOfMonth(1); !d.isAfter(day); d = d.plusDays(1)) {
            Sum s = sum(lines(seed.sales, Collections.singleton(shop.shopCode), d, d));
            achieved += s.value;
            rows.add(map("BillDate", d.format(BILL_DATE), "NetSaleQty", s.qty, "NetSaleValue", round(s.value)));
        }
        return ok("MonthlyTarget", shop.monthlyTarget, "TargetAchieved", round(achieved), "DateWiseDetails", rows);
    }

    // A shop's sales over DtFrom..DtTo, one row per item (a brand, or a group's sub-group); with
    // ShowStock "1" each row adds that item's closing stock.
    private Object itemReport(Map<String, String> q, String nameKey, Function<Sale, String> name,
                              Function<Line, Integer> item, String listKey) {
        Shop shop = userShop(q);
        LocalDate[] range = range(q.get("DtFrom"), q.get("DtTo"));
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, List<Sale>> e : groupBy(lines(seed.sales, Collections.singleton(shop.shopCode), range[0], range[1]), name).entrySet()) {
            int code = item.apply(e.getValue().get(0));
            Map<String, Object> row = saleRow(nameKey, e.getKey(), e.getValue());
            if ("1".equals(q.get("ShowStock"))) {
                row.put("ClosingStock", closingQty(Collections.singleton(shop.shopCode), range[1], l -> item.apply(l) == code));
            }
            rows.add(row);
        }
        return ok(listKey, rows);
    }

    private Object groupReport(Map<String, String> q) {
        User user = user(q.get("UserName"), null);
        LocalDate[] range = range(q.get("DtFrom"), q.get("DtTo"));
        boolean showStock = "1".equals(q.get("ShowStock"));
        List<Object> rows = new ArrayList<>();
        for (String code : user.shops) {
            rows.add(shopSaleRow(shop(code, null, user).shopName, Collections.singleton(code), range, showStock));
        }
        return ok("SaleGrpReport", rows, "TotalReport", shopSaleRow("Total", user.shops, range, showStock));
    }

    private Map<String, Object> shopSaleRow(String name, Collection<String> shops, LocalDate[] range, boolean showStock) {
        Sum s = sum(lines(seed.sales, shops, range[0], range[1]));
        Map<String, Object> row = map("ShopName", name, "NetSaleQty", s.qty, "NetSaleValue", round(s.value),
                "CashSale", round(s.cash), "CCSale", round(s.card), "OtherSale", round(s.other));
        if (showStock) {
            row.put("ClosingQty", closingQty(shops, range[1], l -> true));
        }
        return row;
    }

    private Object stockReport(Map<String, String> q) {
        user(q.get("UserName"), null);
        LocalDate[] range = range(q.get("VDateFrom"), q.get("VDateTo"));
        Set<String> shops = groupShops(q.get("GroupCode"));
        String csh = text(q, "Csh");
        if (!csh.isEmpty()) {
            if (!shops.contains(csh)) {
                throw new Refusal("Shop " + csh + " is not in group " + q.get("GroupCode"));
            }
            shops = Collections.singleton(csh);
        }
        Map<String, Line> items = new TreeMap<>();
        for (Line l : stockLines(q)) {
            if (shops.contains(l.shop) && matches(q.get("ItemSubGroupCode"), l.subGroup)) {
                items.put(name(seed.brands, l.brand) + "|" + name(seed.subGroups, l.subGroup), l);
            }
        }
        List<Object> rows = new ArrayList<>();
        LocalDate beforeFrom = range[0].minusDays(1);
        for (Line item : items.values()) {
            Set<String> at = shops;
            Predicate<Line> same = l -> at.contains(l.shop) && l.brand == item.brand && l.subGroup == item.subGroup;
            Sum received = sum(filter(seed.stock, same));
            double rate = received.qty == 0 ? 0 : received.value / received.qty;
            int opening = closingQty(shops, beforeFrom, same);
            int in = (int) sum(filter(lines(seed.stock, shops, range[0], range[1]), same)).qty;
            int out = (int) sum(filter(lines(seed.sales, shops, range[0], range[1]), same)).qty;
            int closing = opening + in - out;
            rows.add(map("BrandName", name(seed.brands, item.brand), "ItemGroupName", name(seed.itemGroups, item.group),
                    "ItemSubGroupName", name(seed.subGroups, item.subGroup),
                    "OpeningQty", opening, "OpeningValue", round(opening * rate),
                    "NetInQty", in, "NetInValue", round(in * rate),
                    "NetOutQty", out, "NetOutValue", round(out * rate),
                    "ClosingQty", closing, "ClosingValue", round(closing * rate)));
        }
        return ok("StkRpt", rows);
    }

    private Object accounts(Map<String, String> q) {
        user(q.get("UserName"), null);
        groupShops(q.get("GroupCode"));
        String wanted = text(q, "ActName").toLowerCase();
        List<Object> rows = new ArrayList<>();
        for (Account a : seed.accounts) {
            if (matches(q.get("GroupCode"), a.groupCode) && a.name.toLowerCase().contains(wanted)) {
                rows.add(map("AccountName", a.name, "ActCode", a.code, "AccountType", a.type, "Balance", round(balance(a, today))));
            }
        }
        return ok("AccountsDetails", rows);
    }

    private Object customerLedger(Map<String, String> q) {
        Account account = null;
        for (Account a : seed.accounts) {
            if (String.valueOf(a.code).equals(q.get("actcode"))) {
                account = a;
            }
        }
        if (account == null) {
            throw new Refusal("Unknown account code " + q.get("actcode"));
        }
        if (!text(q, "GroupCode").isEmpty() && !account.groupCode.equals(q.get("GroupCode"))) {
            throw new Refusal("Account " + account.code + " is not in group " + q.get("GroupCode"));
        }
        LocalDate[] range = range(q.get("sdate"), q.get("edate"));
        String company = "";
        for (Group g : seed.groups) {
            if (g.groupCode.equals(account.groupCode)) {
                company = g.companyName;
            }
        }
        double opening = balance(account, range[0].minusDays(1));
        double balance = opening;
        List<LedgerEntry> entries = new ArrayList<>();
        for (LedgerEntry e : seed.ledger) {
            if (e.account == account.code && !e.date.isBefore(range[0]) && !e.date.isAfter(range[1])) {
                entries.add(e);
            }
        }
        entries.sort((a, b) -> a.date.compareTo(b.date));
        List<Object> rows = new ArrayList<>();
        for (LedgerEntry e : entries) {
            balance += e.dr - e.cr;
            rows.add(ledgerRow(e.billNum, e.date, e.narration, company, account, e.dr, e.cr, balance));
        }
        // A range without entries gives an empty statement.
        if (!entries.isEmpty()) {
            rows.add(ledgerRow("", range[1], "Closing Balance", company, account, 0, 0, balance));
            rows.add(ledgerRow("", range[0], "Opening Balance", company, account, 0, 0, opening));
        }
        return ok("LedDetails", rows);
    }

    private Map<String, Object> ledgerRow(String billNum, LocalDate date, String narration, String company, Account account,
                                          double dr, double cr, double balance) {
        return map("BillNum", billNum, "BillDate", date.format(BILL_DATE), "Narration", narration, "CompanyName", company,
                "Amount", round(dr + cr), "ActCode", account.code, "DrAmount", round(dr), "CrAmount", round(cr),
                "Balance", round(Math.abs(balance)), "CrDr", balance < 0 ? "Cr" : "Dr");
    }

    // The chart asks with outputtype "false"; the staff list with "true" and vv = 1 Present,
    // 2 Absent, 3 Leave, 21 Day Off (AttendenceDetailFragment.getStatus).
    private Object attendance(Map<String, String> q) {
        User user = user(q.get("username"), text(q, "userpwd"));
        Shop shop = shop(q.get("CurC_Sh"), null, user);
        int offset = (int) ChronoUnit.DAYS.between(date(q.get("curdate")), today);
        boolean list = "true".equals(q.get("outputtype"));
        int wanted = STATUS_CODES.indexOf(q.get("vv"));
        if (list && wanted < 0) {
            throw new Refusal("Unknown attendance status " + q.get("vv"));
        }
        int[] counts = new int[STATUS_NAMES.length];
        List<Object> staff = new ArrayList<>();
        for (Staff s : seed.staff) {
            if (s.shop.equals(shop.shopCode) && offset >= 0 && offset < s.attendance.length()) {
                int status = STATUS_LETTERS.indexOf(s.attendance.charAt(offset));
                counts[status]++;
                if (list && status == wanted) {
                    staff.add(map("EmpCode", s.code, "EmpName", s.name, "Dept", s.dept));
                }
            }
        }
        List<Object> chart = new ArrayList<>();
        for (int i = 0; i < STATUS_NAMES.length; i++) {
            chart.add(map("OText", STATUS_NAMES[i], "OValue", counts[i]));
        }
        return ok("ChartData", chart, "TxnData", staff);
    }

    private User user(String name, String password) {
        for (User u : seed.users) {
            if (u.userName.equals(name)) {
                if (password != null && !u.password.equals(password)) {
                    throw new Refusal("Wrong password for " + name);
                }
                return u;
            }
        }
        throw new Refusal("Unknown user " + name);
    }

    private Shop shop(String code, String groupCode, User user) {
        for (Shop s : seed.shops) {
            if (s.shopCode.equals(code)) {
                if (groupCode != null && !groupCode.equals(s.groupCode)) {
                    throw new Refusal("Shop " + code + " is not in group " + groupCode);
                }
                if (!user.shops.contains(code)) {
                    throw new Refusal(user.userName + " may not see shop " + code);
                }
                return s;
            }
        }
        throw new Refusal("Unknown shop " + code);
    }

    private Shop userShop(Map<String, String> q) {
        return shop(q.get("ShopCode"), q.get("GroupCode"), user(q.get("UserName"), null));
    }

    private Set<String> groupShops(String groupCode) {
        Set<String> shops = new LinkedHashSet<>();
        for (Shop s : seed.shops) {
            if (matches(groupCode, s.groupCode)) {
                shops.add(s.shopCode);
            }
        }
        if (shops.isEmpty()) {
            throw new Refusal("Unknown group " + groupCode);
        }
        return shops;
    }

    // The stock lines of a group narrowed by BrandCode and ItemGroupCode when given.
    private List<Line> stockLines(Map<String, String> q) {
        Set<String> shops = groupShops(q.get("GroupCode"));
        return filter(seed.stock, l -> shops.contains(l.shop) && matches(q.get("BrandCode"), l.brand) && matches(q.get("ItemGroupCode"), l.group));
    }

    private static List<Object> codeList(List<Line> lines, List<Named> all, Function<Line, Integer> code, String nameKey, String codeKey) {
        Set<Integer> used = new LinkedHashSet<>();
        for (Line l : lines) {
            used.add(code.apply(l));
        }
        List<Object> rows = new ArrayList<>();
        for (Named n : all) {
            if (used.contains(n.code)) {
                rows.add(map(nameKey, n.name, codeKey, n.code));
            }
        }
        return rows;
    }

    // A code that is absent, empty or "0" selects everything.
    private static boolean matches(String wanted, Object code) {
        return wanted == null || wanted.isEmpty() || wanted.equals("0") || wanted.equals(String.valueOf(code));
    }

    private int closingQty(Collection<String> shops, LocalDate day, Predicate<Line> match) {
        LocalDate first = LocalDate.of(1900, 1, 1);
        double in = sum(filter(lines(seed.stock, shops, first, day), match)).qty;
        double out = sum(filter(lines(seed.sales, shops, first, day), match)).qty;
        return (int) Math.round(in - out);
    }

    private double balance(Account account, LocalDate day) {
        double balance = account.opening;
        for (LedgerEntry e : seed.ledger) {
            if (e.account == account.code && !e.date.isAfter(day)) {
                balance += e.dr - e.cr;
            }
        }
        return balance;
    }

    private String salesmanName(String code) {
        for (Salesman s : seed.salesmen) {
            if (s.code.equals(code)) {
                return s.name;
            }
        }
        return code;
    }

    private static String name(List<Named> all, int code) {
        for (Named n : all) {
            if (n.code == code) {
                return n.name;
            }
        }
        return String.valueOf(code);
    }

    private static <T extends Line> List<T> lines(List<T> all, Collection<String> shops, LocalDate from, LocalDate to) {
        return filter(all, l -> shops.contains(l.shop) && !l.date.isBefore(from) && !l.date.isAfter(to));
    }

    private static <T> List<T> filter(List<T> all, Predicate<? super T> match) {
        List<T> out = new ArrayList<>();
        for (T t : all) {
            if (match.test(t)) {
                out.add(t);
            }
        }
        return out;
    }

    private static <T> Map<String, List<T>> groupBy(List<T> all, Function<T, String> key) {
        Map<String, List<T>> groups = new TreeMap<>();
        for (T t : all) {
            groups.computeIfAbsent(key.apply(t), k -> new ArrayList<>()).add(t);
        }
        return groups;
    }

    private static Sum sum(List<? extends Line> lines) {
        Sum s = new Sum();
        for (Line l : lines) {
            s.qty += l.qty;
            s.value += l.value;
            s.bills++;
            if (l instanceof Sale) {
                String mode = ((Sale) l).mode;
                if ("cash".equals(mode)) {
                    s.cash += l.value;
                } else if ("card".equals(mode)) {
                    s.card += l.value;
                } else {
                    s.other += l.value;
                }
            }
        }
        return s;
    }

    private static Map<String, Object> saleRow(String nameKey, String name, List<Sale> lines) {
        Sum s = sum(lines);
        return map(nameKey, name, "NetSaleQty", s.qty, "NetSaleValue", round(s.value),
                "AvgBillprice", round(s.value / s.bills), "AvgPrice", round(s.qty == 0 ? 0 : s.value / s.qty));
    }

    // Dates as the app sends them: "yyyy-MM-dd" (the pickers also give "yyyy-M-d"), "dd-MM-yyyy",
    // or "MM/dd/yyyy" as this server writes them; any other text, an empty one too, is refused.
    private LocalDate date(String text) {
        String[] p = text == null ? new String[0] : text.trim().split("[-/]");
        try {
            if (p.length == 3) {
                int a = Integer.parseInt(p[0]), b = Integer.parseInt(p[1]), c = Integer.parseInt(p[2]);
                if (text.contains("/")) {
                    return LocalDate.of(c, a, b);
                }
                return p[0].length() == 4 ? LocalDate.of(a, b, c) : LocalDate.of(c, b, a);
            }
        } catch (RuntimeException e) {
            throw new Refusal("Invalid date " + text);
        }
        throw new Refusal("Invalid date " + text);
    }

    private LocalDate[] range(String from, String to) {
        LocalDate[] range = {date(from), date(to)};
        if (range[0].isAfter(range[1])) {
            throw new Refusal("From date " + from + " is after to date " + to);
        }
        return range;
    }

    private static String text(Map<String, String> q, String key) {
        String value = q.get(key);
        return value == null ? "" : value;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                q.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String amount(double value) {
        return String.valueOf(Math.round(value));
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    private static Map<String, Object> ok(Object... keysAndValues) {
        Map<String, Object> m = map("Status", true, "ErrMsg", "");
        m.putAll(map(keysAndValues));
        return m;
    }
}
