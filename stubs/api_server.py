# Stand-in for the app's API server, which can't be had here: python3 stubs/api_server.py PORT [COUNTRY]
import json, os, sys, uuid
from http.server import BaseHTTPRequestHandler, HTTPServer

USERS = {token: {'id': int(user_id), 'email': email} for token, user_id, email in
         (line.rstrip('\n').split('\t') for line in open(os.path.join(os.path.dirname(__file__), 'users.tsv')))}
DEVICES = []


class Handler(BaseHTTPRequestHandler):
    def answer(self, code, body):
        data = json.dumps(body).encode()
        self.send_response(code)
        self.send_header('Content-Type', 'application/json')
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        if self.path == '/devices':
            return self.answer(200, DEVICES)
        user = USERS.get(self.headers.get('Authorization', '').removeprefix('Bearer '))
        self.answer(200, user) if self.path == '/users/me' and user else self.answer(401, {})

    def do_POST(self):
        body = json.loads(self.rfile.read(int(self.headers.get('Content-Length', 0))) or '{}')
        if self.path == '/devices':
            DEVICES.extend([body] if 'deviceToken' in body else [])
            return self.answer(201 if 'deviceToken' in body else 400, body)
        visit = {'hash': uuid.uuid4().hex, 'visitor': {'hash': self.headers.get('X-Visitor') or uuid.uuid4().hex}}
        if len(sys.argv) > 2:
            visit['country'] = {'id': sys.argv[2]}
        self.answer(200, visit)


HTTPServer(('127.0.0.1', int(sys.argv[1])), Handler).serve_forever()
