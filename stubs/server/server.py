#!/usr/bin/env python3
"""Small working replacement for the hospital's HTTP API server (the real one can't be had).

Standard library only. Data comes from seed.json beside this file; accounts, sessions, sign-up codes,
bookings and queue numbers are kept in <data>/state.json, so they survive a restart (delete the data
folder to start afresh). The SMS gateway is a stand-in: every text is appended to <data>/sms.txt as
"phone, text". Feedback is appended to <data>/feedback.txt (one JSON object a line). A file
<data>/version.json, when present, overrides fields of the seed's version record.

Run:  python3 stubs/server/server.py [PORT] [DATA_DIR]
      (or env PORT / DATA_DIR; defaults 18765 and stubs/server/data). Listens on 127.0.0.1 and answers
      POST on any path.

Protocol: form POST (UTF-8) with one field requestData = JSON
  {"api_name":..., "client_id":..., "session_id":<token or "">, "params":{...}}
answer {"return_code":0, "return_msg":..., "return_params":{...}}; 0 = success, 4 = session ended or
unknown (only for calls that need a logged-in user), anything else = error shown with return_msg.
Lists answer {"list":[...], "page_no":n, "page_size":m, "total":count}; with params page_no (1-based)
and page_size one page, without page_no everything. Passwords are stored and compared as they come.
Update check (Updataconfig envelope, version 2): api_name "api.app.version", params.version_num.

Every api name the app's tasks call is served below, one function each: the params it reads and the
keys it answers are in the code. Calls marked login=True answer 4 without a known session_id.
Ids: a bookable slot id is <doctor id><yymmdd><half 0/1><number 2 digits>; bookings and same-day
queue numbers share one id space (flow_id = booking id; api.lsyy.reservation.cancel cancels either);
a same-day queue group_no is the department id; api.floor.list id is a floor id as in
res/xml/hos_map.xml; symptom body ids as in res/xml/symtom_*_map.xml; article class_id < 10 are
weekly articles (api.article.list), others api.article.else.list. Answers that are one record with
its rows ("obj" + "list") are not paged.
Passwords: the app sends AesUtils.encrypt(text) (one-argument form: AES-128-CBC, PKCS5, Base64; key
and IV the halves of SHA-256 of the key text). A forgotten password is replaced by a texted random one,
stored encrypted the same way with seed.json "password_key" (keep it equal to AesUtils' key); the
seed's demo users are given with plain passwords and stored encrypted likewise.

Apis whose tasks were written along with this server (params -> answer):
  api.article.detail        id -> obj{id,title,date,image_url,content,download_url}
  api.article.week.detail   id -> obj{id,title,date,image_url,content,result,articles[list items]}
  api.vaccine.search        keyword (paged) -> list{id,name,key,value}
  api.vaccine.schedule      year,month(1-12),day,scope(months; >=216 = whole schedule) -> list{id,name,key,value}
  api.hospital.periphery.list  category(1 pharmacy,2 hotel,3 bank,4 bus station),longitude,latitude (paged)
                            -> list{id,name,address,distance(m),latitude,longitude} nearest first
  api.faculty.first.class.list   -> list{id,name} (first-level departments)
  api.faculty.second.class.list  parent_id -> list{id,name} (its child departments)
  api.encyclopedia.category.list  type(1 disease,2 medicine,3 first aid,5 lab test) -> list{id,name,count}
  api.encyclopedia.list     type,class_id,keyword (paged) -> list{id,name,letter,class_id}
  api.encyclopedia.detail   type(1,2,3,4 vaccine,5),id -> {id,name,list[{title,content}]}
  api.check.symptom.list    body_id,sex("1" male,"2" female) -> list{id,name}
  api.check.disease.list    symptom_id_list,question_option_id_list (comma separated)
                            -> list{id,name,letter,score} best first
"""
import base64
import datetime
import hashlib
import json
import math
import os
import random
import secrets
import sys
import threading
import traceback
import urllib.parse
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
WEEK = ["星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"]
HALF = {"0": "上午", "1": "下午"}
SLOT_START = {"0": 8 * 60, "1": 14 * 60}  # first slot of a half day, minutes after midnight
DAYS_AHEAD = 7  # bookable days: tomorrow .. today + 7
REGISTER_FEE = 1  # registration fee (yuan), besides the doctor's fee
LOCK = threading.Lock()
APIS = {}
SEED = {}
STATE = {}
DATA_DIR = ""

class Fail(Exception):
	def __init__(self, code, msg):
		Exception.__init__(self, msg)
		self.code, self.msg = code, msg

def api(name, login=False):
	def wrap(fn):
		APIS[name] = (fn, login)
		return fn
	return wrap

# ---------------------------------------------------------------- helpers

def s(p, key):
	v = p.get(key)
	return "" if v is None else str(v).strip()

def num(p, key, default=0):
	try:
		return int(float(s(p, key)))
	except ValueError:
		return default

def flt(p, key, default=0.0):
	try:
		return float(s(p, key))
	except ValueError:
		return default

def paged(items, p):
	total = len(items)
	if s(p, "page_no") == "":
		return {"list": items, "page_no": 1, "page_size": total, "total": total}
	no = max(num(p, "page_no", 1), 1)
	size = num(p, "page_size", 10)
	size = size if size > 0 else 10
	return {"list": items[(no - 1) * size:no * size], "page_no": no, "page_size": size, "total": total}

def match(keyword, *texts):
	k = keyword.lower()
	return not k or any(k in (t or "").lower() for t in texts)

def today():
	return datetime.date.today()

def ymd(d):
	return d.strftime("%Y-%m-%d")

def now_text():
	return datetime.datetime.now().strftime("%Y-%m-%d %H:%M")

def fmt(x):
	return ("%g" % x) if isinstance(x, (int, float)) else str(x)

def vtuple(v):
	return tuple(int(x) if x.isdigit() else 0 for x in str(v).split("."))

def ids(text):
	return [int(x) for x in text.replace(";", ",").replace(" ", ",").split(",") if x.strip().isdigit()]

def need(p, key, msg):
	v = s(p, key)
	if not v:
		raise Fail(1, msg)
	return v

def save():
	path = os.path.join(DATA_DIR, "state.json")
	with open(path + ".tmp", "w", encoding="utf-8") as f:
		json.dump(STATE, f, ensure_ascii=False, indent=1)
	os.replace(path + ".tmp", path)

def append(name, line):
	with open(os.path.join(DATA_DIR, name), "a", encoding="utf-8") as f:
		f.write(line + "\n")

def sms(phone, text):
	append("sms.txt", "%s, %s" % (phone, text))

# ---------------------------------------------------------------- the app's password encryption

def xtime(a):
	return ((a << 1) ^ 0x1B) & 0xFF if a & 0x80 else a << 1

def make_sbox():
	sbox, p, q = [0x63] * 256, 1, 1
	while True:  # p steps by 3, q by 1/3, so q = 1/p in GF(2^8); then the affine map
		p ^= xtime(p)
		q ^= q << 1
		q ^= q << 2
		q ^= q << 4
		q &= 0xFF
		if q & 0x80:
			q ^= 0x09
		sbox[p] = q ^ 0x63
		for n in range(1, 5):
			sbox[p] ^= ((q << n) | (q >> (8 - n))) & 0xFF
		if p == 1:
			return sbox

SBOX = make_sbox()

def round_keys(key):
	w, rcon = [list(key[i:i + 4]) for i in range(0, 16, 4)], 1
	for i in range(4, 44):
		t = w[i - 1]
		if i % 4 == 0:
			t = [SBOX[b] for b in t[1:] + t[:1]]
			t[0] ^= rcon
			rcon = xtime(rcon)
		w.append([a ^ b for a, b in zip(w[i - 4], t)])
	return [sum(w[r * 4:r * 4 + 4], []) for r in range(11)]

def encrypt_block(keys, block):
	st = [a ^ b for a, b in zip(block, keys[0])]
	for rnd in range(1, 11):
		st = [SBOX[st[(i + 4 * (i % 4)) % 16]] for i in range(16)]  # SubBytes and ShiftRows
		if rnd < 10:
			for c in range(0, 16, 4):  # MixColumns
				a, t = st[c:c + 4], st[c] ^ st[c + 1] ^ st[c + 2] ^ st[c + 3]
				st[c:c + 4] = [a[j] ^ t ^ xtime(a[j] ^ a[(j + 1) % 4]) for j in range(4)]
		st = [a ^ b for a, b in zip(st, keys[rnd])]
	return st

def app_encrypt(text):
	"""What the app's AesUtils.encrypt(text) sends."""
	h = hashlib.sha256(SEED["password_key"].encode("utf-8")).digest()
	keys, prev, out = round_keys(h[:16]), list(h[16:]), []
	data = text.encode("utf-8")
	data += bytes([16 - len(data) % 16]) * (16 - len(data) % 16)
	for i in range(0, len(data), 16):
		prev = encrypt_block(keys, [a ^ b for a, b in zip(data[i:i + 16], prev)])
		out += prev
	return base64.b64encode(bytes(out)).decode("ascii")

# ---------------------------------------------------------------- data access

def dept(did):
	for d in SEED["departments"]:
		if str(d["id"]) == str(did):
			return d
	return None

def leaf_depts():
	parents = set(d["parent"] for d in SEED["departments"])
	return [d for d in SEED["departments"] if d["id"] not in parents]

def in_dept(doc, did):
	"""The doctor's department is did or a child of did."""
	d = dept(doc["dept"])
	return str(doc["dept"]) == str(did) or str(d["parent"]) == str(did)

def doctor(did):
	for d in SEED["doctors"]:
		if str(d["id"]) == str(did):
			return d
	return None

def platform(cid):
	for pl in SEED["platforms"]:
		if pl["ctrller_id"] == str(cid):
			return pl
	return None

def sched_text(doc):
	return "、".join("周" + WEEK[w - 1][-1] + HALF[h] for w, h in doc["sched"])

def doc_item(doc):
	return {"id": doc["id"], "name": doc["name"], "title": doc["title"], "photo": "", "good_at": doc["good_at"],
			"dept_name": dept(doc["dept"])["name"], "resume": doc["resume"]}

def doc_detail(doc):
	d = dept(doc["dept"])
	item = doc_item(doc)
	item.update({"sex": doc["sex"], "birthday": doc["birthday"], "education": doc["education"],
				 "time": sched_text(doc), "place": d["name"] + " " + d["location"], "fee": "%d元" % doc["fee"]})
	return item

def sessions(doc):
	"""(date, half) of the doctor's bookable half days, tomorrow .. today + DAYS_AHEAD."""
	out = []
	for i in range(1, DAYS_AHEAD + 1):
		day = today() + datetime.timedelta(days=i)
		for w, h in doc["sched"]:
			if day.isoweekday() == w:
				out.append((day, h))
	return out

def slot_id(doc, day, half, n):
	return int("%d%s%s%02d" % (doc["id"], day.strftime("%y%m%d"), half, n))

def parse_slot(sid):
	"""Slot id -> (doctor, date, half, number) when it names a bookable slot, else None."""
	t = str(sid)
	if len(t) < 10 or not t.isdigit():
		return None
	doc = doctor(t[:-9])
	try:
		day = datetime.datetime.strptime(t[-9:-3], "%y%m%d").date()
	except ValueError:
		return None
	half, n = t[-3], int(t[-2:])
	if doc is None or (day, half) not in sessions(doc) or not 1 <= n <= doc["slots"]:
		return None
	return doc, day, half, n

def orders(kind, **cond):
	return [o for o in STATE["orders"].values()
			if o["kind"] == kind and all(o.get(k) == v for k, v in cond.items())]

def slot_taken(sid):
	return bool(orders("book", slot=sid, status="ok"))

def slot_time(half, n):
	start = SLOT_START[half] + (n - 1) * 30
	return "%02d:%02d-%02d:%02d" % (start // 60, start % 60, (start + 30) // 60, (start + 30) % 60)

def slot_item(doc, day, half, n):
	d = dept(doc["dept"])
	sid = slot_id(doc, day, half, n)
	return {"id": sid, "clinic_date": ymd(day), "clinic_time": slot_time(half, n), "clinic_fee": str(doc["fee"]),
			"reg_no": str(n), "am_pm_flag": half, "enable": "0" if slot_taken(sid) else "1",
			"ctrller_id": d["ctrller_id"], "week": WEEK[day.weekday()], "dept_id": str(d["id"]),
			"doct_id": str(doc["id"]), "doct_name": doc["name"]}

def register_info(doc, day, half, n, oid=None):
	"""The keys of RegisterInfo: a slot (id = slot id) or, with oid, a booking (id = booking id)."""
	item = slot_item(doc, day, half, n)
	return {"id": oid or item["id"], "pre_date": item["clinic_date"], "pre_time": item["clinic_time"],
			"category": doc["title"] + HALF[half], "regist_fee": str(REGISTER_FEE), "clinic_fee": item["clinic_fee"],
			"reg_no": item["reg_no"], "reg_id": str(oid or ""), "am_pm_flag": half,
			"enable": "0" if oid else item["enable"]}

def new_id():
	STATE["next_id"] += 1
	return STATE["next_id"]

def queue_doctors(cid, group_no):
	return [doc for doc in SEED["doctors"] if doc["queue"] > 0 and str(doc["dept"]) == str(group_no)
			and (not cid or dept(doc["dept"])["ctrller_id"] == str(cid))]

def queue_today(doc):
	return orders("queue", doctor_id=doc["id"], date=ymd(today()))

def queue_state(doc, user):
	"""(is_wait, iq_no): "1" and the people ahead when the user holds a number, else "0" and all waiting."""
	active = [o for o in queue_today(doc) if o["status"] == "ok"]
	mine = [o for o in active if user and o["phone"] == user["phone"]]
	if mine:
		return "1", len([o for o in active if o["number"] < mine[0]["number"]])
	return "0", len(active)

def queue_full(doc):
	return len(queue_today(doc)) >= doc["queue"]

def user_public(u):
	return {k: u.get(k, "") for k in ("phone", "name", "id_card", "treate_card", "sex")}

def check_phone(phone):
	if not (len(phone) == 11 and phone.isdigit() and phone[0] == "1"):
		raise Fail(1, "请输入正确的手机号")

# ---------------------------------------------------------------- accounts

@api("api.regist.valid")
def regist_valid(p, ctx):
	phone = s(p, "phone")
	check_phone(phone)
	if phone in STATE["users"]:
		raise Fail(1, "该手机号已注册")
	code = "%06d" % random.randint(0, 999999)
	STATE["codes"][phone] = {"code": code, "time": datetime.datetime.now().timestamp()}
	save()
	sms(phone, "您的注册验证码是%s，10分钟内有效。" % code)
	return {}

@api("api.lsyy.user.regist")
def user_regist(p, ctx):
	phone, password, valid = s(p, "phone"), s(p, "password"), s(p, "valid")
	check_phone(phone)
	if phone in STATE["users"]:
		raise Fail(1, "该手机号已注册")
	if not password:
		raise Fail(1, "请输入密码")
	sent = STATE["codes"].get(phone)
	if not sent or sent["code"] != valid or datetime.datetime.now().timestamp() - sent["time"] > 600:
		raise Fail(1, "验证码不正确或已过期")
	del STATE["codes"][phone]
	STATE["users"][phone] = {"phone": phone, "password": password, "name": "", "id_card": "",
							 "treate_card": "", "sex": "", "created": now_text()}
	save()
	return {}

@api("api.login")
def login(p, ctx):
	u = STATE["users"].get(s(p, "login_name"))
	if u is None or u["password"] != s(p, "password"):
		raise Fail(1, "手机号或密码错误")
	token = secrets.token_hex(16)
	STATE["sessions"][token] = u["phone"]
	save()
	return {"session_id": token, "user": user_public(u)}

@api("api.forgot.password")
def forgot_password(p, ctx):
	phone = s(p, "phone")
	check_phone(phone)
	u = STATE["users"].get(phone)
	if u is None:
		raise Fail(1, "该手机号未注册")
	new = "%06d" % random.randint(0, 999999)
	u["password"] = app_encrypt(new)
	STATE["sessions"] = {t: ph for t, ph in STATE["sessions"].items() if ph != phone}
	save()
	sms(phone, "您的新密码是%s，请登录后及时修改。" % new)
	return {}

@api("api.change.password", login=True)
def change_password(p, ctx):
	u = ctx["user"]
	if u["password"] != s(p, "old_psw"):
		raise Fail(1, "原密码不正确")
	u["password"] = need(p, "new_psw", "请输入新密码")
	STATE["sessions"] = {t: ph for t, ph in STATE["sessions"].items() if ph != u["phone"]}
	save()
	return {}

@api("api.info.modify", login=True)
def info_modify(p, ctx):
	u = ctx["user"]
	for k in ("name", "id_card", "treate_card", "sex"):
		if k in p:
			u[k] = s(p, k)
	save()
	return {"user": user_public(u)}

# ---------------------------------------------------------------- booking (appointments)

@api("api.department.list")
def department_list(p, ctx):
	return paged([{"id": d["id"], "name": d["name"], "describe": d["describe"], "age_limit": d["age_limit"]}
				  for d in leaf_depts()], p)

@api("api.lsyy.reservation.doctor.schedual.list")
def schedual_list(p, ctx):
	cid, did = s(p, "ctrller_id"), s(p, "dept_id")
	out = []
	for doc in SEED["doctors"]:
		d = dept(doc["dept"])
		if (cid and d["ctrller_id"] != cid) or (did and not in_dept(doc, did)):
			continue
		rows = []
		for day, half in sessions(doc):
			free = len([n for n in range(1, doc["slots"] + 1) if not slot_taken(slot_id(doc, day, half, n))])
			rows.append({"dept_id": str(d["id"]), "doct_id": str(doc["id"]), "doct_name": doc["name"],
						 "clinic_date": ymd(day), "week": WEEK[day.weekday()],
						 "date": ymd(day) + " " + WEEK[day.weekday()], "time": HALF[half], "am_pm_flag": half,
						 "is_work": half, "count": free})
		if rows:
			out.append({"doct_id": str(doc["id"]), "name": doc["name"] + " " + doc["title"],
						"location": d["name"] + " " + d["location"], "schedu_list": rows})
	return paged(out, p)

@api("api.lsyy.doctor.no.source.list")
def no_source_list(p, ctx):
	doc = doctor(s(p, "doct_id"))
	if doc is None:
		raise Fail(1, "医生不存在")
	day, half = s(p, "clinic_date"), s(p, "is_work")
	rows = [slot_item(doc, d, h, n) for d, h in sessions(doc) if ymd(d) == day and (not half or h == half)
			for n in range(1, doc["slots"] + 1)]
	week = WEEK[datetime.datetime.strptime(day, "%Y-%m-%d").weekday()] if rows else ""
	return {"obj": {"doct_name": doc["name"], "clinic_date": day, "week": week, "photo": ""}, "list": rows}

@api("api.doctor.schedul")
def doctor_schedul(p, ctx):
	doc = doctor(s(p, "id"))
	if doc is None:
		raise Fail(1, "医生不存在")
	return {"obj": doc_detail(doc),
			"list": [register_info(doc, d, h, n) for d, h in sessions(doc) for n in range(1, doc["slots"] + 1)]}

@api("api.lsyy.reservation", login=True)
def reservation(p, ctx):
	slot = parse_slot(s(p, "id"))
	if slot is None:
		raise Fail(1, "号源不存在或已过期")
	doc, day, half, n = slot
	need(p, "name", "请填写就诊人姓名")
	need(p, "phone", "请填写联系电话")
	if not s(p, "id_card") and not s(p, "treate_card"):
		raise Fail(1, "请填写身份证号或病历卡号")
	sid = slot_id(doc, day, half, n)
	if slot_taken(sid):
		raise Fail(1, "该号源已被预约，请选择其他号源")
	d = dept(doc["dept"])
	oid = new_id()
	STATE["orders"][str(oid)] = {
		"id": oid, "kind": "book", "status": "ok", "phone": ctx["user"]["phone"], "slot": sid,
		"doctor_id": doc["id"], "doct_name": doc["name"], "dept_name": d["name"],
		"ctrller_name": platform(d["ctrller_id"])["ctrller_name"], "clinic_date": ymd(day),
		"week_day": WEEK[day.weekday()], "half": half, "clinic_time": slot_time(half, n), "reg_no": str(n),
		"name": s(p, "name"), "sex": s(p, "sex"), "patient_phone": s(p, "phone"), "id_card": s(p, "id_card"),
		"treate_card": s(p, "treate_card"), "created": now_text()}
	save()
	return register_info(doc, day, half, n, oid)

def my_order(ctx, oid, kind):
	o = STATE["orders"].get(str(oid))
	if o is None or o["phone"] != ctx["user"]["phone"] or (kind and o["kind"] != kind):
		raise Fail(1, "记录不存在")
	return o

@api("api.lsyy.reservation.records.list", login=True)
def reservation_records_list(p, ctx):
	items = sorted(orders("book", phone=ctx["user"]["phone"], status="ok"), key=lambda o: -o["id"])
	return paged([{"id": o["id"], "doct_name": o["doct_name"], "dept_name": o["dept_name"],
				   "clinic_date": o["clinic_date"], "week_day": o["week_day"]} for o in items], p)

@api("api.lsyy.reservation.records", login=True)
def reservation_records(p, ctx):
	o = my_order(ctx, s(p, "id"), "book")
	keys = ("id", "ctrller_name", "dept_name", "doct_name", "reg_no", "id_card", "name", "treate_card", "sex")
	res = {k: o[k] for k in keys}
	res.update({"clinic_date": "%s %s %s %s" % (o["clinic_date"], o["week_day"], HALF[o["half"]], o["clinic_time"]),
				"phone": o["patient_phone"], "status": o["status"]})
	return res

@api("api.lsyy.reservation.cancel", login=True)
def reservation_cancel(p, ctx):
	o = my_order(ctx, s(p, "id"), None)
	if o["status"] != "ok":
		raise Fail(1, "该记录已取消")
	if (o["kind"] == "book" and o["clinic_date"] < ymd(today())) or (o["kind"] == "queue" and o["date"] != ymd(today())):
		raise Fail(1, "已过就诊时间，不能取消")
	o["status"] = "cancel"
	o["cancelled"] = now_text()
	save()
	return {}

# ---------------------------------------------------------------- same-day queue

def group_item(d, user):
	waiting = any(queue_state(doc, user)[0] == "1" for doc in queue_doctors(d["ctrller_id"], d["id"]))
	return {"ctrller_id": d["ctrller_id"], "group_no": str(d["id"]), "group_name": d["name"],
			"location": d["location"], "is_wait": "1" if waiting else "0"}

def queue_groups(cid):
	return [d for d in leaf_depts() if d["ctrller_id"] == cid and queue_doctors(cid, d["id"])]

@api("api.real.time.register.platform.faculty.list")
def platform_faculty_list(p, ctx):
	return paged([{"ctrller_id": pl["ctrller_id"], "ctrller_name": pl["ctrller_name"], "location": pl["location"],
				   "obj_arr": [group_item(d, ctx["user"]) for d in queue_groups(pl["ctrller_id"])]}
				  for pl in SEED["platforms"]], p)

@api("api.platform.list")
def platform_list(p, ctx):
	return paged([{"ctrller_id": pl["ctrller_id"], "ctrller_name": pl["ctrller_name"]} for pl in SEED["platforms"]], p)

@api("api.real.time.register.faculty.list")
def faculty_list(p, ctx):
	cid = s(p, "ctrller_id")
	return paged([{"ctrller_id": d["ctrller_id"], "group_no": str(d["id"]), "group_name": d["name"]}
				  for d in queue_groups(cid)], p)

def queue_doctor_item(doc, user):
	d = dept(doc["dept"])
	wait, count = queue_state(doc, user)
	return {"ctrller_id": d["ctrller_id"], "group_no": str(d["id"]), "group_name": d["name"],
			"user_id": str(doc["id"]), "user_name": doc["name"], "photo": "", "iq_no": count, "is_wait": wait}

@api("api.lsyy.real.time.register.doctor.list")
def time_doctor_list(p, ctx):
	docs = [doc for doc in queue_doctors(s(p, "ctrller_id"), s(p, "group_no")) if not queue_full(doc)]
	return paged([queue_doctor_item(doc, ctx["user"]) for doc in docs], p)

def queue_doctor(p):
	doc = doctor(s(p, "user_id"))
	if doc is None or doc not in queue_doctors(s(p, "ctrller_id"), s(p, "group_no")):
		raise Fail(1, "该医生今日无实时挂号")
	return doc

@api("api.lsyy.real.time.register.doctor.details")
def time_doctor_details(p, ctx):
	doc = queue_doctor(p)
	item = queue_doctor_item(doc, ctx["user"])
	item.update({"iq_no": str(item["iq_no"]), "room": dept(doc["dept"])["location"], "week": WEEK[today().weekday()],
				 "rq": ymd(today()), "is_work": "n" if queue_full(doc) else "y",
				 "time_type": "0" if datetime.datetime.now().hour < 12 else "1"})
	return {"obj": item}

@api("api.real.time.register", login=True)
def time_register(p, ctx):
	doc = queue_doctor(p)
	need(p, "name", "请填写就诊人姓名")
	need(p, "phone", "请填写联系电话")
	if not s(p, "id_card") and not s(p, "treate_card"):
		raise Fail(1, "请填写身份证号或病历卡号")
	if queue_full(doc):
		raise Fail(1, "号已挂完")
	if queue_state(doc, ctx["user"])[0] == "1":
		raise Fail(1, "您已在该医生处排队，请勿重复挂号")
	d = dept(doc["dept"])
	number = max([o["number"] for o in queue_today(doc)] + [0]) + 1
	oid = new_id()
	STATE["orders"][str(oid)] = {
		"id": oid, "kind": "queue", "status": "ok", "phone": ctx["user"]["phone"], "doctor_id": doc["id"],
		"doctor_name": doc["name"], "faculty_name": d["name"], "faculty_location": d["location"],
		"group_no": str(d["id"]), "ctrller_id": d["ctrller_id"], "date": ymd(today()), "number": number,
		"order_fee": str(doc["fee"]), "registered_fee": str(REGISTER_FEE), "name": s(p, "name"),
		"sex": s(p, "sex"), "patient_phone": s(p, "phone"), "id_card": s(p, "id_card"),
		"treate_card": s(p, "treate_card"), "created": now_text()}
	save()
	return {"flow_id": str(oid), "order_fee": str(doc["fee"]), "registered_fee": str(REGISTER_FEE),
			"registered_num": str(number), "faculty_location": d["location"]}

def queue_record(o):
	return {"flow_id": o["id"], "his_flow_id": "HIS%08d" % o["id"], "name": o["name"], "id_card": o["id_card"],
			"sex": o["sex"], "phone": o["patient_phone"], "treate_card": o["treate_card"],
			"order_fee": o["order_fee"], "registered_fee": o["registered_fee"], "registered_num": str(o["number"]),
			"faculty_location": o["faculty_location"], "faculty_name": o["faculty_name"],
			"doctor_name": o["doctor_name"], "update_date": o["created"], "schedul_date": o["date"],
			"status": o["status"]}

@api("api.real.time.register.records.list", login=True)
def time_records_list(p, ctx):
	items = sorted(orders("queue", phone=ctx["user"]["phone"], status="ok"), key=lambda o: -o["id"])
	return paged([queue_record(o) for o in items], p)

@api("api.real.time.register.records", login=True)
def time_records(p, ctx):
	return {"obj": queue_record(my_order(ctx, s(p, "flow_id"), "queue"))}

# ---------------------------------------------------------------- reports

def patient(name, no):
	for pt in SEED["patients"]:
		if pt["name"] == name and pt["no"] == no:
			return pt
	return None

@api("api.inspect.list")
def inspect_list(p, ctx):
	pt = patient(s(p, "pat_name"), s(p, "pat_ext1"))
	items = [r for r in SEED["inspections"] if pt and r["patient"] == pt["no"]]
	items.sort(key=lambda r: (r["n_date"], r["specimen_no"]), reverse=True)
	return paged([{k: r[k] for k in ("n_date", "specimen_no", "abbr_name", "reviewer_name")} for r in items], p)

def inspect_row(row):
	name, value, units, lo, hi = row
	if not isinstance(value, (int, float)):
		return {"name": name, "nvalue": 0, "svalue": value, "units": units, "status": "", "review_notes": ""}
	status = "H" if hi is not None and value > hi else "L" if lo is not None and value < lo else ""
	return {"name": name, "nvalue": value, "svalue": fmt(value), "units": units, "status": status,
			"review_notes": "%s-%s" % (fmt(lo), fmt(hi))}

@api("api.inspect.details.list")
def inspect_details(p, ctx):
	for r in SEED["inspections"]:
		if r["n_date"] == s(p, "n_date") and r["specimen_no"] == s(p, "specimen_no"):
			obj = {k: r[k] for k in ("n_date", "specimen_no", "specimen_name", "reviewer_name", "review_date",
									 "review_time", "doctor_name")}
			obj["list"] = [inspect_row(row) for row in r["items"]]
			return {"obj": obj}
	raise Fail(1, "报告不存在")

def exam_list(p, kind, name_key, no_key, id_key):
	pt = patient(s(p, name_key), s(p, no_key))
	items = [e for e in SEED["examinations"] if pt and e["patient"] == pt["no"] and e["kind"] == kind]
	items.sort(key=lambda e: e["report_time"], reverse=True)
	return paged([{id_key: e["id"], "patient_name": pt["name"], "his_examination_id": e["his_id"],
				   "examine_body_part": e["body_part"], "report_time": e["report_time"]} for e in items], p)

@api("api.ct.examination.list")
def ct_examination_list(p, ctx):
	return exam_list(p, "ct", "patient_name", "med_rec_no", "examine_id")

@api("api.examination.list")
def examination_list(p, ctx):
	return exam_list(p, "other", "name", "out_patient_id", "examrecord_id")

def exam_detail(eid, kind):
	for e in SEED["examinations"]:
		if e["id"] == eid and e["kind"] == kind:
			pt = [x for x in SEED["patients"] if x["no"] == e["patient"]][0]
			return {"obj": {"patient_name": pt["name"], "patient_sex": pt["sex"], "patient_age": pt["age"],
							"name": pt["name"], "sex": pt["sex"], "age": pt["age"], "examine_type": e["examine_type"],
							"examine_body_part": e["body_part"], "reg_time": e["reg_time"],
							"req_office": e["req_office"], "req_doctor": e["req_doctor"],
							"perform_technician": e["technician"], "report_time": e["report_time"],
							"report_physician": e["physician"], "image_sight": e["sight"],
							"image_diagnosis": e["diagnosis"], "state": e["state"]}}
	raise Fail(1, "报告不存在")

@api("api.ct.examination.details")
def ct_examination_details(p, ctx):
	return exam_detail(s(p, "examine_id"), "ct")

@api("api.examination.details")
def examination_details(p, ctx):
	return exam_detail(s(p, "examrecord_id"), "other")

# ---------------------------------------------------------------- floor guide

@api("api.floor.list")
def floor_list(p, ctx):
	return paged([{"floor": b["name"] + f, "obj_arr": [{"faculty_name": n} for n in names]}
				  for b in SEED["buildings"] for fid, f, names in b["floors"] if str(fid) == s(p, "id")], p)

@api("api.faculty.search")
def faculty_search(p, ctx):
	k = s(p, "keyword")
	out = []
	for b in SEED["buildings"]:
		rows = [{"floor": f, "faculty_name": n} for fid, f, names in b["floors"] for n in names if match(k, n)]
		if rows:
			out.append({"build_name": b["name"], "obj_arr": rows})
	return paged(out, p)

# ---------------------------------------------------------------- hospital, departments, doctors

def this_hospital(p, key):
	return s(p, key) in ("", str(SEED["hospital"]["id"]))

@api("api.hospital.detail")
def hospital_detail(p, ctx):
	if not this_hospital(p, "id"):
		raise Fail(1, "医院不存在")
	h = SEED["hospital"]
	res = {k: h[k] for k in ("name", "place", "traffic", "web", "phone", "description")}
	res["depart"] = "、".join(d["name"] for d in leaf_depts())
	return {"hospital": res}

@api("api.hospital.faculty.list")
def hospital_faculty_list(p, ctx):
	items = leaf_depts() if this_hospital(p, "hospital_id") else []
	return paged([{"id": d["id"], "name": d["name"]} for d in items], p)

@api("api.faculty.first.class.list")
def faculty_first_class_list(p, ctx):
	return paged([{"id": d["id"], "name": d["name"]} for d in SEED["departments"] if d["parent"] == 0], p)

@api("api.faculty.second.class.list")
def faculty_second_class_list(p, ctx):
	return paged([{"id": d["id"], "name": d["name"]} for d in SEED["departments"] if str(d["parent"]) == s(p, "parent_id")], p)

def doctors_of(did, p):
	return paged([doc_item(doc) for doc in SEED["doctors"] if in_dept(doc, did)], p)

@api("api.doctor.list.faculty.common")
def doctor_list_faculty(p, ctx):
	return doctors_of(s(p, "faculty_id"), p)

@api("api.doctor.gy.list")
def doctor_gy_list(p, ctx):
	return doctors_of(s(p, "id"), p)

def doctor_search(p):
	k = s(p, "keyword")
	docs = SEED["doctors"] if this_hospital(p, "hospital_id") else []
	return paged([doc_item(doc) for doc in docs if match(k, doc["name"], dept(doc["dept"])["name"])], p)

@api("api.doctor.list.name")
def doctor_list_name(p, ctx):
	return doctor_search(p)

@api("api.search.doctor")
def search_doctor(p, ctx):
	return doctor_search(p)

@api("api.doctor.detail")
def doctor_detail(p, ctx):
	doc = doctor(s(p, "id"))
	if doc is None:
		raise Fail(1, "医生不存在")
	return {"doctor": doc_detail(doc)}

# ---------------------------------------------------------------- articles

def article_item(a):
	return {"id": a["id"], "title": a["title"], "date": a["date"], "content": a["summary"],
			"image_url": a.get("image_url", "")}

def articles(p, week):
	cid = s(p, "class_id")
	items = [a for a in SEED["articles"] if (a["class_id"] < 10) == week and (not cid or str(a["class_id"]) == cid)]
	items.sort(key=lambda a: a["date"], reverse=True)
	return paged([article_item(a) for a in items], p)

@api("api.article.list")
def article_list(p, ctx):
	return articles(p, True)

@api("api.article.else.list")
def article_else_list(p, ctx):
	return articles(p, False)

def article(p):
	for a in SEED["articles"]:
		if str(a["id"]) == s(p, "id"):
			return a
	raise Fail(1, "文章不存在")

@api("api.article.detail")
def article_detail(p, ctx):
	a = article(p)
	obj = article_item(a)
	obj.update({"content": a["content"], "download_url": a.get("download_url", "")})
	return {"obj": obj}

@api("api.article.week.detail")
def article_week_detail(p, ctx):
	a = article(p)
	obj = article_item(a)
	obj.update({"content": a["content"], "result": a.get("result", ""),
				"articles": [article_item(x) for x in SEED["articles"] if x["class_id"] == a["class_id"] and x is not a]})
	return {"obj": obj}

# ---------------------------------------------------------------- vaccines, encyclopedia

def age_label(months):
	if months == 0:
		return "出生时"
	return "%d周岁" % (months // 12) if months >= 24 and months % 12 == 0 else "%d月龄" % months

def add_months(d, months):
	y, m = divmod(d.month - 1 + months, 12)
	year, month = d.year + y, m + 1
	last = (datetime.date(year + month // 12, month % 12 + 1, 1) - datetime.timedelta(days=1)).day
	return datetime.date(year, month, min(d.day, last))

@api("api.vaccine.search")
def vaccine_search(p, ctx):
	k = s(p, "keyword")
	return paged([{"id": v["id"], "name": v["name"], "key": v["name"], "value": "预防" + v["prevent"]}
				  for v in SEED["vaccines"] if match(k, v["name"], v["prevent"])], p)

@api("api.vaccine.schedule")
def vaccine_schedule(p, ctx):
	try:
		birth = datetime.date(num(p, "year"), num(p, "month"), num(p, "day"))
	except ValueError:
		raise Fail(1, "出生日期不正确")
	scope = num(p, "scope", 216)
	end = add_months(today(), scope)
	rows = []
	for v in SEED["vaccines"]:
		for i, m in enumerate(v["doses"]):
			due = add_months(birth, m)
			if (scope >= 216 and m <= 216) or today() <= due <= end:
				rows.append((due, v["id"], {"id": v["id"], "name": v["name"], "key": "%s 第%d剂" % (v["name"], i + 1),
											"value": "%s %s" % (ymd(due), age_label(m))}))
	rows.sort(key=lambda r: (r[0], r[1]))
	return paged([r[2] for r in rows], p)

@api("api.encyclopedia.category.list")
def encyclopedia_category_list(p, ctx):
	t = num(p, "type")
	return paged([{"id": c["id"], "name": c["name"],
				   "count": len([e for e in SEED["entries"] if e["class_id"] == c["id"]])}
				  for c in SEED["categories"] if c["type"] == t], p)

@api("api.encyclopedia.list")
def encyclopedia_list(p, ctx):
	t, cid, k = num(p, "type"), s(p, "class_id"), s(p, "keyword")
	items = [e for e in SEED["entries"] if e["type"] == t and (not cid or str(e["class_id"]) == cid)
			 and match(k, e["name"])]
	items.sort(key=lambda e: (e["letter"], e["id"]))
	return paged([{"id": e["id"], "name": e["name"], "letter": e["letter"], "class_id": e["class_id"]}
				  for e in items], p)

@api("api.encyclopedia.detail")
def encyclopedia_detail(p, ctx):
	t, eid = num(p, "type"), num(p, "id")
	if t == 4:
		for v in SEED["vaccines"]:
			if v["id"] == eid:
				plan = "共%d剂：%s" % (len(v["doses"]), "、".join(age_label(m) for m in v["doses"]))
				rows = [["预防疾病", v["prevent"]], ["接种程序", plan], ["接种部位", v["site"]], ["注意事项", v["note"]]]
				return {"id": eid, "name": v["name"], "list": [{"title": a, "content": b} for a, b in rows]}
	for e in SEED["entries"]:
		if e["type"] == t and e["id"] == eid:
			return {"id": eid, "name": e["name"], "list": [{"title": a, "content": b} for a, b in e["sections"]]}
	raise Fail(1, "条目不存在")

# ---------------------------------------------------------------- symptom check

def symptom_for(sym, sex):
	return not sym["sex"] or not sex or sym["sex"] == sex

@api("api.check.symptom.list")
def symptom_list(p, ctx):
	body, sex = num(p, "body_id"), s(p, "sex")
	return paged([{"id": x["id"], "name": x["name"]} for x in SEED["symptoms"]
				  if (not body or not x["body"] or body in x["body"]) and symptom_for(x, sex)], p)

@api("api.check.question.option.list2.0")
def question_list(p, ctx):
	sym = [x for x in SEED["symptoms"] if str(x["id"]) == s(p, "id")]
	if not sym:
		raise Fail(1, "症状不存在")
	qs = [q for q in SEED["questions"] if q["symptom"] == sym[0]["id"]] if symptom_for(sym[0], s(p, "sex")) else []
	return paged([{"id": q["id"], "title": q["title"], "sort": q["sort"],
				   "options": [{"id": i, "text": t} for i, t in q["options"]]}
				  for q in sorted(qs, key=lambda q: (q["sort"], q["id"]))], p)

@api("api.check.disease.list")
def disease_list(p, ctx):
	syms, opts = ids(s(p, "symptom_id_list")), ids(s(p, "question_option_id_list"))
	if not syms:
		raise Fail(1, "请先选择症状")
	rows = []
	for r in SEED["disease_rules"]:
		hit = [r["symptoms"][str(i)] for i in syms if str(i) in r["symptoms"]]
		if hit:
			score = sum(hit) + sum(r["options"].get(str(i), 0) for i in opts)
			e = [x for x in SEED["entries"] if x["id"] == r["disease"]][0]
			rows.append({"id": e["id"], "name": e["name"], "letter": e["letter"], "score": score})
	rows.sort(key=lambda x: (-x["score"], x["id"]))
	return paged(rows, p)

# ---------------------------------------------------------------- surroundings, feedback, version

def distance(lon1, lat1, lon2, lat2):
	rad = math.radians
	a = math.sin(rad(lat2 - lat1) / 2) ** 2 + math.cos(rad(lat1)) * math.cos(rad(lat2)) * math.sin(rad(lon2 - lon1) / 2) ** 2
	return int(round(6371000 * 2 * math.asin(math.sqrt(a))))

@api("api.hospital.periphery.list")
def periphery_list(p, ctx):
	h = SEED["hospital"]
	lon, lat, cat = flt(p, "longitude") or h["longitude"], flt(p, "latitude") or h["latitude"], s(p, "category")
	rows = [{"id": x["id"], "name": x["name"], "address": x["address"], "latitude": x["latitude"],
			 "longitude": x["longitude"], "distance": distance(lon, lat, x["longitude"], x["latitude"])}
			for x in SEED["surroundings"] if not cat or str(x["category"]) == cat]
	rows.sort(key=lambda x: x["distance"])
	return paged(rows, p)

@api("api.user.feedback")
def feedback(p, ctx):
	content = need(p, "content", "请填写反馈内容")
	append("feedback.txt", json.dumps({"time": now_text(), "client_id": str(ctx["req"].get("client_id", "")),
									   "phone": ctx["user"]["phone"] if ctx["user"] else "", "content": content,
									   "contact_way": s(p, "contact_way")}, ensure_ascii=False))
	return {}

@api("api.app.version")
def app_version(p, ctx):
	v = dict(SEED["version"])
	path = os.path.join(DATA_DIR, "version.json")
	if os.path.exists(path):
		with open(path, encoding="utf-8") as f:
			v.update(json.load(f))
	client = s(p, "version_num") or str(ctx["req"].get("client_version", ""))
	force = bool(client) and vtuple(client) < vtuple(v.get("min_version", "0"))
	return {"edition": v["edition"], "link": v["link"], "content": v["content"], "is_update": "1" if force else "0"}

# ---------------------------------------------------------------- HTTP

def handle(body):
	form = urllib.parse.parse_qs(body, keep_blank_values=True)
	raw = form["requestData"][0] if "requestData" in form else body
	try:
		req = json.loads(raw)
		assert isinstance(req, dict)
	except (ValueError, AssertionError):
		return {"return_code": 1, "return_msg": "请求格式不正确", "return_params": {}}
	name = req.get("api_name") or req.get("TX") or ""
	if name not in APIS:
		return {"return_code": 1, "return_msg": "未知接口：" + str(name), "return_params": {}}
	fn, login_needed = APIS[name]
	params = req.get("params") if isinstance(req.get("params"), dict) else {}
	with LOCK:
		phone = STATE["sessions"].get(str(req.get("session_id") or ""))
		ctx = {"req": req, "user": STATE["users"].get(phone) if phone else None}
		try:
			if login_needed and ctx["user"] is None:
				raise Fail(4, "登录已失效，请重新登录")
			return {"return_code": 0, "return_msg": "成功", "return_params": fn(params, ctx)}
		except Fail as e:
			return {"return_code": e.code, "return_msg": e.msg, "return_params": {}}
		except Exception:
			traceback.print_exc()
			return {"return_code": 1, "return_msg": "服务器内部错误", "return_params": {}}

class Handler(BaseHTTPRequestHandler):
	def do_POST(self):
		size = int(self.headers.get("Content-Length") or 0)
		out = handle(self.rfile.read(size).decode("utf-8", "replace"))
		data = json.dumps(out, ensure_ascii=False).encode("utf-8")
		self.send_response(200)
		self.send_header("Content-Type", "application/json; charset=utf-8")
		self.send_header("Content-Length", str(len(data)))
		self.end_headers()
		self.wfile.write(data)

	def log_message(self, form, *args):
		sys.stderr.write("%s %s\n" % (self.log_date_time_string(), form % args))

def main():
	global DATA_DIR, SEED, STATE
	port = int(sys.argv[1] if len(sys.argv) > 1 else os.environ.get("PORT", "18765"))
	DATA_DIR = sys.argv[2] if len(sys.argv) > 2 else os.environ.get("DATA_DIR", os.path.join(HERE, "data"))
	os.makedirs(DATA_DIR, exist_ok=True)
	with open(os.path.join(HERE, "seed.json"), encoding="utf-8") as f:
		SEED = json.load(f)
	path = os.path.join(DATA_DIR, "state.json")
	if os.path.exists(path):
		with open(path, encoding="utf-8") as f:
			STATE = json.load(f)
	else:
		users = dict((u["phone"], dict(u, password=app_encrypt(u["password"]))) for u in SEED["users"])
		STATE = {"users": users, "sessions": {}, "codes": {}, "orders": {}, "next_id": 1000}
	server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
	sys.stderr.write("hospital server on http://127.0.0.1:%d/ data %s\n" % (port, DATA_DIR))
	try:
		server.serve_forever()
	except KeyboardInterrupt:
		pass

if __name__ == "__main__":
	main()
