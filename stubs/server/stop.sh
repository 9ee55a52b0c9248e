#!/usr/bin/env bash
# Stops the backend replacement (stubs/server/Server.java, a stand-in for the real backend) that
# stubs/server/start.sh started, by the pid in target/server/server.pid.
cd "$(dirname "$0")/../.."
F=target/server/server.pid
[ -f $F ] || exit 0
P=$(cat $F)
if grep -q Server.java /proc/$P/cmdline 2>/dev/null; then
  kill $P
  for i in $(seq 1 20); do kill -0 $P 2>/dev/null || break; sleep 0.5; done
  kill -9 $P 2>/dev/null || true
fi
rm -f $F
