// Backend replacement: a stand-in for the real backend the app calls, not the real service.
// It answers HTTPS on 127.0.0.1:443 for every host name the app uses and serves by path: POST
// /api/<name> with form fields in, a JSON object out ("status" 0 = success, "message", plus the keys
// the app reads). Data comes from seed.json and changes live in memory while it runs. Any bearer
// token is accepted. Sign-in is a plain stand-in: requestCode prints "VERIFICATION CODE <email> <code>"
// on stdout in place of the mail a real service would send. /images/<name> answers a plain PNG.
// Run by stubs/server/start.sh: java Server.java <seed.json> <keystore.p12, password changeit>
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Server {
    static class M extends LinkedHashMap<String, Object> {
        M with(Object... kv) { for (int i = 0; i < kv.length; i += 2) put((String) kv[i], kv[i + 1]); return this; }
        String s(String k) { return str(get(k)); }
    }

    static M seed;
    static final Map<String, List<M>> T = new HashMap<>();
    static final Map<String, String> codes = new HashMap<>();
    static final Random random = new Random();

    public static void main(String[] a) throws Exception {
        seed = (M) new Json(Files.readString(Path.of(a[0]))).val();
        seed.forEach((k, v) -> { if (v instanceof List) { T.put(k, (List) v); t(k).forEach(r -> fill(k, r)); } });
        for (M u : t("units")) {
            M p = rec("properties", u.get("property_id"));
            for (String k : List.of("classification_id", "category_id", "locality_id", "region_id", "manager_id", "latitude", "longitude"))
                if (!u.containsKey(k)) u.put(k, p.get(k));
        }
        for (M acc : t("accounts")) if (rec("visitors", acc.get("id")) == null) add("visitors", new M().with("id", acc.get("id")));

        char[] pw = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(a[1])) { ks.load(in, pw); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", Server::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("Backend replacement listening on https://127.0.0.1:443");
    }

    static void handle(HttpExchange x) throws java.io.IOException {
        String path = x.getRequestURI().getPath(), host = x.getRequestHeaders().getFirst("Host"), type = "application/json; charset=utf-8";
        int code = 200;
        byte[] body;
        if (path.startsWith("/images/")) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int i = 0; i < 64 * 64; i++) img.setRGB(i % 64, i / 64, path.hashCode() & 0x7f7f7f | 0x404040);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            body = out.toByteArray();
            type = "image/png";
        } else {
            Map<String, String> q = form(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            q.putAll(form(x.getRequestURI().getRawQuery()));
            M r;
            try {
                synchronized (Server.class) { r = path.startsWith("/api/") ? api(path.substring(5), q, host) : null; }
                if (r == null) { code = 404; r = fail("Unknown path " + path); }
            } catch (Exception e) {
                e.printStackTrace();
                code = 500;
                r = fail(e.toString());
            }
            body = json(r).getBytes(StandardCharsets.UTF_8);
            System.out.println(x.getRequestMethod() + " " + host + path + " " + q + " -> " + code + " status " + r.get("status"));
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, body.length);
        x.getResponseBody().write(body);
        x.close();
    }

    static M api(String name, Map<String, String> q, String host) {
        String id = q.getOrDefault("id", "");
        switch (name) {
            case "checkServer": return ok("Server is up");
            case "requestCode": {
                String email = q.getOrDefault("email", "").trim().toLowerCase();
                if (!email.contains("@")) return fail("Enter a valid e-mail address");
                if (byEmail(email) == null) {
                    M acc = add("accounts", new M().with("name", List.of(email.substring(0, email.indexOf('@')), ""), "email", email, "status_timestamp", now()));
                    add("visitors", new M().with("id", acc.get("id")));
                }
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(email, code);
                System.out.println("VERIFICATION CODE " + email + " " + code);
                return ok("A verification code has been sent to " + email);
            }
            case "signIn": {
                String email = q.getOrDefault("email", "").trim().toLowerCase();
                M acc = byEmail(email);
                if (acc == null || !q.getOrDefault("code", "").trim().equals(codes.get(email))) return fail("Invalid verification code");
                codes.remove(email);
                return ok("Signed in", "account", acc, "visitor", rec("visitors", acc.get("id")));
            }
            case "getAccount": { M acc = rec("accounts", id); return acc == null ? fail("Account not found") : ok("Account found", "account", acc); }
            case "getVisitor": { M v = rec("visitors", id); return v == null ? fail("Visitor not found") : ok("Visitor found", "visitor", v); }
            case "updateVisitorSelectedLocality": return visitor(id, q, "selected_region_id", "selected_locality_id");
            case "updateVisitorClassification": return visitor(id, q, "selected_classification_id", "selected_category_id", "selected_rental_id");
            case "updateVisitorToken": return visitor(id, q, "token");
            case "getTenant": {
                List<M> l = where("tenants", "account_id", id);
                return l.isEmpty() ? fail("Not a tenant") : ok("Tenant found", "tenant", tenant(l.get(0).get("id")));
            }
            case "getTenancies": return ok("Tenancies", "tenancies", map(where("tenancies", "tenant_id", id), t -> tenancy(t.get("id"))));
            case "getTenantInvoices": case "getTenantReceipts": {
                Set<String> ids = where("tenancies", "tenant_id", id).stream().map(t -> t.s("id")).collect(Collectors.toSet());
                boolean receipts = name.equals("getTenantReceipts");
                return ok(receipts ? "Receipts" : "Invoices", receipts ? "receipts" : "invoices", t("invoices").stream()
                        .filter(i -> ids.contains(i.s("tenancy_id")) && (!receipts || i.s("status").equals("1"))).map(Server::invoice).collect(Collectors.toList()));
            }
            case "getTenantTickets": return ok("Tickets", "tickets", map(where("tickets", "user_id", id), Server::ticket));
            case "getAllTenantNotices": {
                List<M> tenants = where("tenants", "user_id", id);
                if (tenants.isEmpty()) tenants = where("tenants", "account_id", id);
                Set<String> props = tenants.stream().flatMap(t -> where("tenancies", "tenant_id", t.get("id")).stream()).map(t -> t.s("property_id")).collect(Collectors.toSet());
                return ok("Notices", "notices", t("notices").stream().filter(n -> props.contains(n.s("property_id"))).collect(Collectors.toList()));
            }
            case "getRegions": return ok("Regions", "regions", t("regions"));
            case "getRegionLocalities": return ok("Localities", "localities", where("localities", "region_id", id));
            case "getRentalClassifications": return ok("Classifications", "classifications", t("classifications"));
            case "getRentalCategories": return ok("Categories", "categories", t("categories"));
            case "getRentals": return ok("Rentals", "rentals", t("rentals"));
            case "getConstants": return ok("Constants", "constants", seed.get("constants"));
            case "getLiveProperties": return ok("Properties", "properties", t("properties").stream()
                    .filter(p -> p.s("live").equals("2") && List.of("region_id", "locality_id", "classification_id", "category_id").stream()
                            .allMatch(k -> q.getOrDefault(k, "").isEmpty() || p.s(k).equals(q.get(k))))
                    .map(p -> property(p.get("id"))).collect(Collectors.toList()));
            case "getManagerGetaways": return ok("Gateways", "gateways", map(where("gateways", "manager_user_id", id), g -> gateway(g.get("id"))));
            case "getManagerBanks": return ok("Banks", "banks", where("banks", "manager_user_id", id));
            case "getManagerMpesaChannels": return ok("M-Pesa channels", "channels", where("mpesa_channels", "manager_user_id", id));
            case "getInvoiceTypes": return ok("Invoice types", "invoiceTypes", where("invoice_types", "manager_user_id", id));
            case "getTicketsTopics": return ok("Topics", "topics", where("ticket_topics", "manager_user_id", id));
            case "getMaintenanceIssues": return ok("Issues", "issues", where("maintenance_issues", "manager_user_id", id));
            case "getMaintenanceRequests": return ok("Requests", "requests", map(where("maintenance_requests", "account_id", id), Server::request));
            case "getTenantEnquiries": return ok("Enquiries", "enquiries", map(where("enquiries", "account_id", id), Server::enquiry));
            case "getWishlists": return ok("Wishlist", "wishlists", map(where("wishlists", "account_id", id), Server::wishlist));
            case "addToWishlist": {
                M w = t("wishlists").stream().filter(x -> x.s("account_id").equals(id) && x.s("unit_id").equals(q.get("unit_id"))).findFirst()
                        .orElseGet(() -> add("wishlists", new M().with("account_id", num(id), "user_id", num(id), "property_id", num(q.get("property_id")), "unit_id", num(q.get("unit_id")))));
                return ok("Added to wishlist", "wishlist", wishlist(w));
            }
            case "deleteWishlistItem": return t("wishlists").remove(rec("wishlists", id)) ? ok("Removed from wishlist") : fail("Wishlist item not found");
            case "createUnitEnquiry": case "createPropertyEnquiry": {
                Object unit = name.equals("createUnitEnquiry") ? num(q.get("unit_id")) : null;
                M e = t("enquiries").stream().filter(x -> x.s("account_id").equals(id) && x.s("property_id").equals(q.get("property_id")) && x.s("property_unit_id").equals(str(unit))).findFirst()
                        .orElseGet(() -> add("enquiries", new M().with("account_id", num(id), "manager_id", num(q.get("manager_id")), "property_id", num(q.get("property_id")), "property_unit_id", unit)));
                return interact(e, q);
            }
            case "createEnquiryInteraction": { M e = rec("enquiries", q.get("enquiry_id")); return e == null ? fail("Enquiry not found") : interact(e, q); }
            case "refreshEnquiry": { M e = rec("enquiries", id); return e == null ? fail("Enquiry not found") : ok("Enquiry", "enquiry", enquiry(e)); }
            case "tenantCheckout": {
                M inv = rec("invoices", id), g = rec("gateways", q.get("gateway_id")), cur = rec("gateway_currencies", q.get("gateway_currency_id"));
                if (inv == null || g == null || cur == null) return fail("Invoice, gateway or currency not found");
                M bank = g.s("slug").equals("bank") ? rec("banks", q.get("channel_id")) : null, ch = g.s("slug").equals("mpesa") ? rec("mpesa_channels", q.get("channel_id")) : null;
                M tenancy = rec("tenancies", inv.get("tenancy_id"));
                double amount = Double.parseDouble(q.get("amount").trim()), rate = dbl(cur.get("conversion_rate"));
                M order = add("orders", new M().with("user_id", get(rec("tenants", get(tenancy, "tenant_id")), "user_id"), "invoice_id", inv.get("id"),
                        "amount", amount, "subtotal", amount, "total", amount, "transaction_amount", amount * rate, "gateway_id", g.get("id"),
                        "gateway_currency", cur.get("currency"), "conversion_rate", rate, "bank_id", get(bank, "id"), "bank_name", get(bank, "name"),
                        "bank_account_number", get(bank, "account_number"), "bank_deposit_by", q.get("deposit_by"), "mpesa_channel_id", get(ch, "id"),
                        "mpesa_channel", get(ch, "name"), "mpesa_registration_number", get(ch, "registration_number"), "mpesa_paybill_number", get(ch, "paybill_number"),
                        "mpesa_account_number", get(ch, "business_account"), "mpesa_reference_number", q.get("reference")));
                double paid = where("orders", "invoice_id", inv.get("id")).stream().filter(o -> o.s("payment_status").equals("1")).mapToDouble(o -> dbl(o.get("amount"))).sum();
                if (paid >= dbl(inv.get("amount")) + dbl(inv.get("tax_amount")) - 0.005) inv.with("status", 1, "order_id", order.get("id"));
                return ok("Payment of KES " + q.get("amount").trim() + " recorded", "invoice", invoice(inv));
            }
            case "submitTicket": {
                if (host != null && host.startsWith("support.")) {
                    add("support_tickets", new M().with("account_id", num(id), "priority", q.get("priority"), "category", q.get("category"),
                            "title", q.get("title"), "message", q.get("message"), "email", q.get("email")));
                    return ok("Your ticket has been received. Our support team will get back to you.");
                }
                M tk = add("tickets", new M().with("user_id", num(id), "manager_user_id", num(q.get("manager_user_id")), "property_id", num(q.get("property_id")),
                        "unit_id", num(q.get("unit_id")), "topic_id", num(q.get("topic_id")), "title", q.get("title"), "details", q.get("details")));
                tk.put("ticket_no", String.format("TCK-%04d", (Long) tk.get("id")));
                return ok("Ticket submitted", "ticket", ticket(tk));
            }
            case "submitMaintenanceRequests":
                add("maintenance_requests", new M().with("account_id", num(id), "manager_user_id", num(q.get("manager_user_id")), "property_id", num(q.get("property_id")),
                        "unit_id", num(q.get("unit_id")), "issue_id", num(q.get("issue_id")), "details", q.get("details")));
                return ok("Maintenance request submitted");
            default: return null;
        }
    }

    // ---- replies, records and the nested shapes the app's Converter reads
    static M ok(String message, Object... kv) { return new M().with("status", 0, "message", message).with(kv); }
    static M fail(String message) { return new M().with("status", 1, "message", message); }

    static M visitor(String id, Map<String, String> q, String... keys) {
        M v = rec("visitors", id);
        if (v == null) return fail("Visitor not found");
        for (String k : keys) v.put(k, k.equals("token") ? q.get(k) : num(q.get(k)));
        return ok("Visitor updated", "visitor", v);
    }

    static M interact(M e, Map<String, String> q) {
        add("enquiry_interactions", new M().with("enquiry_id", e.get("id"), "account_id", e.get("account_id"), "manager_id", e.get("manager_id"),
                "enquiry_type", q.get("enquiry_type"), "message", q.get("last_message"), "sender", q.getOrDefault("sender", "0")));
        Object unread;
        try { unread = new Json(q.get("unread_messages")).val(); } catch (RuntimeException ex) { unread = List.of(1, 0); }
        e.with("unread_messages", unread, "last_message", q.get("last_message"), "last_message_timestamp", now());
        return ok("Enquiry sent", "enquiry", enquiry(e));
    }

    static List<M> t(String table) { return T.computeIfAbsent(table, k -> new ArrayList<>()); }
    static M rec(String table, Object id) { String k = str(id); return k.isEmpty() ? null : t(table).stream().filter(m -> m.s("id").equals(k)).findFirst().orElse(null); }
    static List<M> where(String table, String key, Object v) { String k = str(v); return t(table).stream().filter(m -> m.s(key).equals(k)).collect(Collectors.toList()); }
    static List<M> map(List<M> l, Function<M, M> f) { return l.stream().map(f).collect(Collectors.toList()); }
    static M byEmail(String email) { return t("accounts").stream().filter(m -> m.s("email").equalsIgnoreCase(email)).findFirst().orElse(null); }
    static M cp(M m) { return m == null ? null : (M) m.clone(); }
    static Object get(M m, String k) { return m == null ? null : m.get(k); }
    static String str(Object o) { return o == null ? "" : o.toString(); }
    static double dbl(Object o) { return ((Number) o).doubleValue(); }
    static Object num(String s) { try { return Long.valueOf(s.trim()); } catch (RuntimeException e) { return null; } }
    static String now() { SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); f.setTimeZone(TimeZone.getTimeZone("UTC")); return f.format(new Date()); }

    static M fill(String table, M m) {
        M d = (M) ((M) seed.get("defaults")).get(table);
        if (d != null) d.forEach((k, v) -> { if (!m.containsKey(k)) m.put(k, v); });
        return m;
    }

    static M add(String table, M m) {
        m.putIfAbsent("id", t(table).stream().mapToLong(r -> ((Number) r.get("id")).longValue()).max().orElse(0) + 1);
        m.putIfAbsent("created_at", now());
        t(table).add(fill(table, m));
        return m;
    }

    static M manager(Object id) {
        M m = cp(rec("managers", id));
        return m == null ? null : m.with("account", rec("accounts", m.get("account_id")), "locality", rec("localities", m.get("locality_id")), "region", rec("regions", m.get("region_id")));
    }

    static M unit(Object id) { M u = cp(rec("units", id)); return u == null ? null : u.with("rental", rec("rentals", u.get("rental_id"))); }

    static M property(Object id) {
        M p = cp(rec("properties", id));
        return p == null ? null : p.with("manager", manager(p.get("manager_id")), "classification", rec("classifications", p.get("classification_id")),
                "category", rec("categories", p.get("category_id")), "locality", rec("localities", p.get("locality_id")), "region", rec("regions", p.get("region_id")),
                "property_units", map(where("units", "property_id", id), u -> unit(u.get("id"))), "information", where("information", "property_id", id));
    }

    static M tenant(Object id) { M t = cp(rec("tenants", id)); return t == null ? null : t.with("account", rec("accounts", t.get("account_id"))); }

    static M tenancy(Object id) {
        M t = cp(rec("tenancies", id));
        return t == null ? null : t.with("property", property(t.get("property_id")), "property_unit", unit(t.get("property_unit_id")), "tenant", tenant(t.get("tenant_id")),
                "kyc_verifications", map(where("kycs", "tenancy_id", id), k -> cp(k).with("config", rec("kyc_configs", k.get("kyc_config_id")))));
    }

    static M gateway(Object id) { M g = cp(rec("gateways", id)); return g == null ? null : g.with("getaway_currencies", where("gateway_currencies", "gateway_id", id)); }

    static M invoice(M i) {
        return cp(i).with("tenancy", tenancy(i.get("tenancy_id")),
                "invoice_items", map(where("invoice_items", "invoice_id", i.get("id")), x -> cp(x).with("invoice_type", rec("invoice_types", x.get("invoice_type_id")))),
                "orders", map(where("orders", "invoice_id", i.get("id")), o -> cp(o).with("gateway", gateway(o.get("gateway_id")), "bank", rec("banks", o.get("bank_id")),
                        "m_pesa_channel", rec("mpesa_channels", o.get("mpesa_channel_id")))));
    }

    static M ticket(M t) {
        return cp(t).with("property", property(t.get("property_id")), "property_unit", unit(t.get("unit_id")), "topic", rec("ticket_topics", t.get("topic_id")),
                "ticket_replies", where("ticket_replies", "ticket_id", t.get("id")));
    }

    static M request(M r) {
        return cp(r).with("property", property(r.get("property_id")), "property_unit", unit(r.get("unit_id")), "invoice", rec("invoices", r.get("invoice_id")),
                "maintenance_issue", rec("maintenance_issues", r.get("issue_id")));
    }

    static M enquiry(M e) {
        return cp(e).with("property", property(e.get("property_id")), "property_unit", unit(e.get("property_unit_id")), "account", rec("accounts", e.get("account_id")),
                "enquiry_interactions", where("enquiry_interactions", "enquiry_id", e.get("id")).stream() // newest first
                        .sorted((a, b) -> Long.compare(((Number) b.get("id")).longValue(), ((Number) a.get("id")).longValue())).collect(Collectors.toList()));
    }

    static M wishlist(M w) {
        M p = property(w.get("property_id"));
        return cp(w).with("property", p, "property_unit", unit(w.get("unit_id")), "locality", rec("localities", get(p, "locality_id")), "region", rec("regions", get(p, "region_id")));
    }

    // ---- form fields in, JSON out
    static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s != null) for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    static String json(Object o) { StringBuilder b = new StringBuilder(); write(b, o); return b.toString(); }

    static void write(StringBuilder b, Object o) {
        if (o instanceof Map) {
            b.append('{');
            int n = 0;
            for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) { if (n++ > 0) b.append(','); write(b, e.getKey()); b.append(':'); write(b, e.getValue()); }
            b.append('}');
        } else if (o instanceof List) {
            b.append('[');
            int n = 0;
            for (Object v : (List) o) { if (n++ > 0) b.append(','); write(b, v); }
            b.append(']');
        } else if (o instanceof String) {
            b.append('"');
            for (char c : ((String) o).toCharArray()) {
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            }
            b.append('"');
        } else b.append(o);
    }

    static class Json {
        final String s;
        int p;
        Json(String s) { this.s = s; }

        Object val() {
            ws();
            char c = s.charAt(p);
            if (c == '{') {
                M m = new M();
                p++; ws();
                if (s.charAt(p) == '}') { p++; return m; }
                do { ws(); String k = (String) val(); ws(); p++; m.put(k, val()); ws(); } while (s.charAt(p++) == ',');
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                p++; ws();
                if (s.charAt(p) == ']') { p++; return l; }
                do { l.add(val()); ws(); } while (s.charAt(p++) == ',');
                return l;
            }
            if (c == '"') {
                StringBuilder b = new StringBuilder();
                while ((c = s.charAt(++p)) != '"') {
                    if (c == '\\') {
                        c = s.charAt(++p);
                        if (c == 'u') { c = (char) Integer.parseInt(s.substring(p + 1, p + 5), 16); p += 4; }
                        else if ("bfnrt".indexOf(c) >= 0) c = "\b\f\n\r\t".charAt("bfnrt".indexOf(c));
                    }
                    b.append(c);
                }
                p++;
                return b.toString();
            }
            for (Object w : new Object[]{true, false, null}) if (s.startsWith(String.valueOf(w), p)) { p += String.valueOf(w).length(); return w; }
            int start = p;
            while (p < s.length() && "+-.eE0123456789".indexOf(s.charAt(p)) >= 0) p++;
            String n = s.substring(start, p);
            if (n.isEmpty()) throw new IllegalArgumentException("Bad JSON at " + start);
            return n.matches("-?\\d+") ? (Object) Long.valueOf(n) : (Object) Double.valueOf(n);
        }

        void ws() { while (p < s.length() && Character.isWhitespace(s.charAt(p))) p++; }
    }
}
