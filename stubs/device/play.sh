#!/usr/bin/env bash
# Device stand-in: starts the game (MainActivity under Robolectric, through device.PhoneLauncher)
# in a plain java process, so that steps given on standard input reach it.
# Usage: bash stubs/device/play.sh < steps.txt
set -euo pipefail
cd "$(dirname "$0")/../.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt >&2
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED \
  -cp "target/test-classes:target/classes:target/monitor/classes.jar:$(cat target/classpath.txt)" \
  org.junit.runner.JUnitCore device.PhoneLauncher
