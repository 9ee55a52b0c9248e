#!/usr/bin/env bash
# Starts the program: the backend replacement (if it is not running), then StartActivity from the
# launcher intent under Robolectric, signing in and opening each screen; pictures go to target/screens.
cd "$(dirname "$0")/.."
curl -s -o /dev/null --max-time 5 --cacert target/server/server.crt --resolve apps.rentals.example:443:127.0.0.1 \
  -X POST https://apps.rentals.example/api/checkServer || bash stubs/server/start.sh || exit 1
mvn -B test -Dtest=StartRun -Dsurefire.failIfNoSpecifiedTests=false "$@"
ls target/screens
