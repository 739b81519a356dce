#!/usr/bin/env bash
# Starts the SMTP server that the e-mail test sends to: Debian's python3-aiosmtpd on
# 127.0.0.1:${COMPCU_SMTP_PORT:-2525}, keeping every message it receives in the maildir
# ${COMPCU_SMTP_MAILDIR:-/tmp/compcu-smtp/maildir}. Installs the package when missing; does
# nothing when the port already answers.
set -euo pipefail
PORT="${COMPCU_SMTP_PORT:-2525}"
MAILDIR="${COMPCU_SMTP_MAILDIR:-/tmp/compcu-smtp/maildir}"
if ! /usr/bin/python3 -c 'import aiosmtpd' 2>/dev/null; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -q python3-aiosmtpd
fi
up() { (exec 3<>"/dev/tcp/127.0.0.1/$PORT") 2>/dev/null; }
if up; then
  echo "smtp.sh: SMTP server already on 127.0.0.1:$PORT"
  exit 0
fi
mkdir -p "$(dirname "$MAILDIR")"
nohup /usr/bin/python3 -m aiosmtpd -n -l "127.0.0.1:$PORT" -c aiosmtpd.handlers.Mailbox "$MAILDIR" \
  > "$(dirname "$MAILDIR")/aiosmtpd.log" 2>&1 < /dev/null &
for _ in $(seq 50); do
  if up; then
    echo "smtp.sh: SMTP server on 127.0.0.1:$PORT, maildir $MAILDIR"
    exit 0
  fi
  sleep 0.2
done
echo "smtp.sh: SMTP server did not start, see $(dirname "$MAILDIR")/aiosmtpd.log" >&2
exit 1
