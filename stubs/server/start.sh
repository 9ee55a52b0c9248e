#!/usr/bin/env bash
# Starts the backend replacement (stubs/server/Server.java, a stand-in for the real backend; sign-in
# is a plain stand-in that prints one-time codes to the log) on https://127.0.0.1:443, restarting it
# if it runs. Makes target/server/: keystore.p12 (self-signed, SubjectAltName = every host name the
# app calls + 127.0.0.1), truststore.p12 (password changeit) and hosts (for -Djdk.net.hosts.file).
# Log: target/server/server.log ("VERIFICATION CODE <email> <code>" lines), pid: target/server/server.pid.
set -e
cd "$(dirname "$0")/../.."
D=target/server
HOSTS="api.listings.example api.rentals.example api.tenant-app.example apps.example apps.portal.example
  apps.rental-portal.example apps.rental.example apps.rentals.example apps.tenant-portal.example
  apps.tenantapp.example apps.tenantportal.example listings.example property-share.example
  share.listings.example share.rentals.example support.example"
bash stubs/server/stop.sh
mkdir -p $D
if [ ! -f $D/keystore.p12 ] || [ ! -f $D/truststore.p12 ]; then
  rm -f $D/keystore.p12 $D/truststore.p12 $D/server.crt
  SAN=$(for h in $HOSTS; do printf 'dns:%s,' "$h"; done)ip:127.0.0.1
  keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname CN=apps.rentals.example \
    -ext "SAN=$SAN" -keystore $D/keystore.p12 -storetype PKCS12 -storepass changeit -keypass changeit 2>/dev/null
  keytool -exportcert -rfc -alias server -keystore $D/keystore.p12 -storepass changeit -file $D/server.crt 2>/dev/null
  keytool -importcert -noprompt -alias server -file $D/server.crt -keystore $D/truststore.p12 -storetype PKCS12 -storepass changeit 2>/dev/null
fi
for h in $HOSTS; do echo "127.0.0.1 $h"; done > $D/hosts
nohup java -Djava.awt.headless=true stubs/server/Server.java stubs/server/seed.json $D/keystore.p12 > $D/server.log 2>&1 < /dev/null &
echo $! > $D/server.pid
for i in $(seq 1 60); do
  if curl -sf --cacert $D/server.crt --resolve apps.rentals.example:443:127.0.0.1 -X POST https://apps.rentals.example/api/checkServer 2>/dev/null | grep -q '"status":0'; then
    echo "Backend replacement running (pid $(cat $D/server.pid)), log $D/server.log"; exit 0
  fi
  kill -0 "$(cat $D/server.pid)" 2>/dev/null || break
  sleep 1
done
echo "Backend replacement did not start:" >&2; cat $D/server.log >&2; exit 1
