#!/usr/bin/env bash
# Builds the app, starts the backend replacement, runs every test, then stops the replacement.
cd "$(dirname "$0")/.."
bash stubs/server/start.sh || exit 1
mvn -B test
rc=$?
bash stubs/server/stop.sh
exit $rc
