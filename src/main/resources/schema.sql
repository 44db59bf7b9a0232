-- Esquema de data.Update: recaudo_ws (urldb_ws) y recaudo_sd (urldb_sd).
CREATE DATABASE IF NOT EXISTS recaudo_ws;
CREATE DATABASE IF NOT EXISTS recaudo_sd;

CREATE TABLE IF NOT EXISTS recaudo_ws.tbl_notificaciones (
    referencia1 VARCHAR(30),
    nro_cuenta VARCHAR(20),
    notificacion_pago CHAR(1),
    codigo_iac VARCHAR(20),
    jornada VARCHAR(2),
    fecha_transaccion CHAR(8),
    nro_autorizacion VARCHAR(20),
    fecha_vence CHAR(8),
    hora_transaccion VARCHAR(6),
    oficina VARCHAR(10),
    total_transaccion VARCHAR(20),
    response_emp TEXT,
    fecha_envio DATETIME,
    enviado INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS recaudo_ws.tbl_comercios_occ (
    cuenta VARCHAR(20),
    fecha_consulta CHAR(8)
);

CREATE TABLE IF NOT EXISTS recaudo_ws.ref_calendario_laboral (
    fecha DATE PRIMARY KEY,
    festivo INT
);

CREATE TABLE IF NOT EXISTS recaudo_sd.tbl_log_enviado (
    referencia VARCHAR(30),
    nro_cuenta VARCHAR(20),
    enviado TEXT
);

CREATE TABLE IF NOT EXISTS recaudo_sd.tbl_log_respuesta (
    referencia VARCHAR(30),
    nro_cuenta VARCHAR(20),
    respuesta TEXT,
    envios INT
);

CREATE TABLE IF NOT EXISTS recaudo_sd.tbl_empresas (
    nro_cuenta VARCHAR(20),
    max INT
);
