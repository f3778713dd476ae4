/*
 * Dispatches the account paths to handlers that read the request's fields and return maps from
 * NewsServer.answer, with code 0 on success and a nonzero code and message on each refusal; an
 * unknown path gives null. All state lives in the shared Data: users are found by phone or by
 * login type and openid. sendSms stores the last SMS code for each number, and register and
 * modifyPwd check it and remove it once they succeed. Both logins issue a fresh token on every
 * success.
 */
package com.torlaro.jiyang.server;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/**
 * Accounts, part of the news-server stand-in: phone login, third-party login, SMS codes,
 * registration, password change, and the head image / nickname change.
 */
final class AccountCalls {
    private final Data data;
    private final Random random = new SecureRandom();
    private int uploads;

    AccountCalls(Data data) {
        this.data = data;
    }

    Object answer(String path, NewsServer.Req r) {
        switch (path) {
            case "login/login":
                return login(r);
            case "login/login_other":
                return loginOther(r);
            case "login/sendSms":
                return sendSms(r);
            case "login/register":
                return register(r);
            case "user/modify_pwd":
                return modifyPwd(r);
            case "user/modify_head":
                return modifyHead(r);
            default:
                return null;
        }
    }

    /** tel, pwd (MD5 hex) */
    private Object login(NewsServer.Req r) {
        Data.User u = data.userByTel(r.str("tel"));
        if (u == null || !u.pwd.equalsIgnoreCase(r.str("pwd"))) {
            return NewsServer.answer(1, "手机号或密码错误");
        }
        return loggedIn(u);
    }

    /** logintype 1 WX / 2 QQ, openid, ncname, tximg; the first login makes the user */
    private Object loginOther(NewsServer.Req r) {
        int logintype = r.num("logintype");
        String openid = r.str("openid");
        if ((logintype != 1 && logintype != 2) || openid.isEmpty()) {
            return NewsServer.answer(1, "登录信息不完整");
        }
        Data.User u = data.userByOpenid(logintype, openid);
        if (u == null) {
            u = data.newUser(r.str("ncname"), r.str("tximg"));
            u.logintype = logintype;
            u.openid = openid;
        }
        return loggedIn(u);
    }

    /** LoginBean: a new token, also inside users */
    private Object loggedIn(Data.User u) {
        u.token = Data.newToken();
        Map<String, Object> users = new LinkedHashMap<>();
        users.put("uid", u.uid);
        users.put("token", u.token);
        users.put("headimg", u.headimg);
        users.put("nickname", u.nickname);
        users.put("isPush", u.isPush);
        Map<String, Object> m = NewsServer.answer(0, "登录成功");
        m.put("token", u.token);
        m.put("users", users);
        return m;
    }

    /** newtel: "sends" a 6-digit code by writing it to the log, and keeps it for that number */
    private Object sendSms(NewsServer.Req r) {
        String tel = r.str("newtel");
        if (!tel.matches("1\\d{10}")) {
            return NewsServer.answer(1, "请输入正确的手机号");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        data.smsCodes.put(tel, code);
        System.out.println("[news-server] SMS to " + tel + ": your code is " + code);
        return NewsServer.answer(0, "验证码已发送");
    }

    /** newtel, pwd (MD5), telcode */
    private Object register(NewsServer.Req r) {
        String tel = r.str("newtel");
        if (!codeMatches(tel, r.str("telcode"))) {
            return NewsServer.answer(1, "验证码错误");
        }
        if (data.userByTel(tel) != null) {
            return NewsServer.answer(2, "该手机号已注册");
        }
        if (r.str("pwd").isEmpty()) {
            return NewsServer.answer(3, "密码不能为空");
        }
        Data.User u = data.newUser("用户" + tel.substring(tel.length() - 4), "");
        u.tel = tel;
        u.pwd = r.str("pwd");
        data.smsCodes.remove(tel);
        return NewsServer.answer(0, "注册成功");
    }

    /** phone, telcode, pwd: stores the password as sent */
    private Object modifyPwd(NewsServer.Req r) {
        String tel = r.str("phone");
        Data.User u = data.userByTel(tel);
        if (u == null) {
            return NewsServer.answer(2, "该手机号未注册");
        }
        if (!codeMatches(tel, r.str("telcode"))) {
            return NewsServer.answer(1, "验证码错误");
        }
        if (r.str("pwd").isEmpty()) {
            return NewsServer.answer(3, "密码不能为空");
        }
        u.pwd = r.str("pwd");
        data.smsCodes.remove(tel);
        return NewsServer.answer(0, "密码修改成功");
    }

    private boolean codeMatches(String tel, String code) {
        String sent = data.smsCodes.get(tel);
        return sent != null && sent.equals(code.trim());
    }

    /** token, uid + headimg (a multipart file) or nickname (form); NicknameBean */
    private Object modifyHead(NewsServer.Req r) {
        Data.User u = data.user(r.num("uid"));
        Map<String, Object> m;
        if (u == null) {
            m = NewsServer.answer(1, "请先登录");
            m.put("headimg", "");
            return m;
        }
        byte[] file = r.files.get("headimg");
        if (file != null && file.length > 0) {
            String path = "upload/head_" + u.uid + "_" + (++uploads) + ".png";
            data.uploads.put(path, file);
            u.headimg = data.base + path;
            m = NewsServer.answer(0, "头像修改成功");
        } else if (!r.str("nickname").trim().isEmpty()) {
            u.nickname = r.str("nickname");
            m = NewsServer.answer(0, "昵称修改成功");
        } else if (r.has("nickname")) {
            m = NewsServer.answer(3, "昵称不能为空");
        } else {
            m = NewsServer.answer(3, "请选择头像");
        }
        m.put("headimg", u.headimg);
        return m;
    }
}
