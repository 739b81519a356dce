#!/usr/bin/env bash
# MariaDB for TestSQLConnections and its tests: installs Debian's mariadb-server when missing,
# starts it on 127.0.0.1:3306 when no server answers, and sets the root password (for log-in over
# TCP) from MARIADB_ROOT_PASSWORD, default compcu_root. Safe to run again.
set -euo pipefail
PW="${MARIADB_ROOT_PASSWORD:-compcu_root}"
if ! command -v mariadbd >/dev/null 2>&1; then
	apt-get update
	DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
if ! mysqladmin ping >/dev/null 2>&1; then
	service mariadb start
fi
# root keeps its local socket log-in, and takes the password over TCP.
mysql -uroot -e "ALTER USER 'root'@'localhost' IDENTIFIED VIA unix_socket OR mysql_native_password USING PASSWORD('${PW}'); FLUSH PRIVILEGES;"
mysql -uroot -p"${PW}" -h127.0.0.1 -P3306 -e "SELECT VERSION();" >/dev/null
echo "MariaDB is up on 127.0.0.1:3306"
